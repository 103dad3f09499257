/*
 * Reacts to a Dexter multi permission request from Secondary_Trade_Sales_Home: once all
 * permissions are granted it builds the earning report, and any permanent denial calls
 * showPermissionRationale.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import android.widget.Toast;

import java.io.IOException;
import java.util.List;

class SecondaryTradePermissionListener implements MultiplePermissionsListener {
    final Secondary_Trade_Sales_Home home;

    SecondaryTradePermissionListener(Secondary_Trade_Sales_Home home) {
        this.home = home;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // The request continues without showing any rationale first.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            try {
                // An IOException from the export is logged and reported as a long toast instead of
                // escaping the callback.
                this.home.prepareEarningReport();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this.home, "Export failed. Please try again.", Toast.LENGTH_LONG).show();
            }
        }
        // Checked separately; if a permission is denied but not permanently, neither branch runs.
        if (report.isAnyPermissionPermanentlyDenied()) {
            this.home.showPermissionRationale();
        }
    }
}
