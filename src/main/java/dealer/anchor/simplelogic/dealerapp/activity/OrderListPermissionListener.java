/*
 * Receives the Dexter result for the order list's multiple-permission request. If every permission
 * is granted, it exports the orders as CSV and shows a toast if that throws. If any permission is
 * permanently denied, it shows the rationale. A rationale request always continues the request.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import android.widget.Toast;

import java.io.IOException;
import java.util.List;

class OrderListPermissionListener implements MultiplePermissionsListener {
    final OrderList orderList;

    OrderListPermissionListener(OrderList orderList) {
        this.orderList = orderList;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {

            try {
                orderList.exportOrdersCsv();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(orderList, "Could not export orders", Toast.LENGTH_LONG).show();
            }
        }
        // This check is separate from the first, so a partial grant with no permanent denial
        // triggers neither action.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied())
            orderList.showPermissionRationale();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continuing at once lets Dexter prompt again without showing a custom explanation first.
        permissionToken.continuePermissionRequest();
    }
}
