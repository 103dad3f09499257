/*
 * Dexter callback for the Favourite_Order permission request. When every permission is granted it
 * runs the activity's CSV export, and when any permission is permanently denied it shows the
 * activity's permission dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import android.widget.Toast;

import java.io.IOException;
import java.util.List;

class PermissionsListener implements MultiplePermissionsListener {

    final Favourite_Order order;

    PermissionsListener(Favourite_Order favouriteOrder) {
        this.order = favouriteOrder;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // check if all permissions are granted
        if (report.areAllPermissionsGranted()) {
            try {
                order.exportCsv();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(order, "Export failed. Please try again.", Toast.LENGTH_LONG).show();
            }
        }

        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied()) {
            order.showPermissionDialog();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
