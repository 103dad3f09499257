/*
 * Dexter listener for the OutstandingDetails export. When every requested permission is granted
 * and the network is available, it exports the "CreditProfile" report either for email or as a
 * download. onPermissionsGranted is then called whether or not the export ran. If any permission
 * is permanently denied, the settings dialog is shown.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import android.widget.Toast;

import java.io.IOException;
import java.util.List;

class OutstandingPermissionListener implements MultiplePermissionsListener   {
    final OutstandingDetails outstanding;
    OutstandingPermissionListener(OutstandingDetails outstanding)
    {
        this.outstanding=outstanding;
    }
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                   PermissionToken token) {
        // Continuing the request lets the permission prompt proceed without first showing a
        // rationale.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // check if all permissions are granted
        if (report.areAllPermissionsGranted()) {
            try {
                if(outstanding.networkChecker.isConnected())
                {   if(outstanding.exportType.equalsIgnoreCase("gmail")){
                    outstanding.exportReport("CreditProfile","email");
                }else{
                    outstanding.exportReport("CreditProfile","download");
                }}
                outstanding.onPermissionsGranted();
            } catch ( IOException e) {
                // After an IOException, onPermissionsGranted is skipped and the user sees a
                // failure toast.
                e.printStackTrace();
                Toast.makeText(outstanding, "Export failed. Please try again.", Toast.LENGTH_LONG).show();
            }
        }

        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied()) {
            // This check runs independently of the grant branch above.
            outstanding.showSettingsDialog();
        }

    }
}
