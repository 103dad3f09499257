/*
 * Dexter multi-permission listener that gates View_Order's CSV export. It lets the rationale step
 * continue without showing anything, and it exports only when every requested permission is
 * granted. If any permission is permanently denied, it asks View_Order to show its permission
 * dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import android.widget.Toast;

import java.io.IOException;
import java.util.List;

/**
 * Dexter permission callback used by View_Order.
 */
class ViewOrderPermissionListener implements MultiplePermissionsListener {

    final View_Order order;

    ViewOrderPermissionListener(View_Order order) {
        this.order = order;
    }

    /**
     * Calling continuePermissionRequest() with no rationale UI lets Dexter go straight on to the
     * system prompt.
     */
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {token.continuePermissionRequest();}

    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            try {
                // Export runs only when every permission is granted. An exception is
                // logged and reported to the user.
                order.exportCsv();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(order, "Export failed", Toast.LENGTH_LONG).show();
            }
        }
        // This is checked on its own, not as an else branch. A permanently denied permission can
        // no longer be requested through the system prompt, so the user is sent to View_Order's
        // dialog.
        if (report.isAnyPermissionPermanentlyDenied()) {
            order.showPermissionDialog();
        }
    }
}
