/*
 * Dexter callback for the permissions ComplaintsActivity asks for before syncing complaints. When
 * every permission is granted and the device is online, it shows a blocking progress dialog and
 * starts a ComplaintsUploadListener task. When offline, it shows a centred toast instead. A
 * permanent denial of any permission opens the activity's settings dialog. The checker and the
 * dialog are stored in the activity's own fields, not in locals.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.widget.Toast;
import android.view.Gravity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class ComplaintsPermissionListener implements MultiplePermissionsListener {
    final ComplaintsActivity outer;

    ComplaintsPermissionListener(ComplaintsActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // No rationale is shown here; continuing lets Dexter go on with the request.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            outer.networkChecker = new NetworkChecker(outer.getApplicationContext());
            if (outer.networkChecker.isConnected()) {
                outer.progressDialog = new ProgressDialog(outer, 5);
                outer.progressDialog.setMessage("Sync in Progress, Please Wait");
                outer.progressDialog.setTitle("Dealer");
                // Not cancelable, so back presses and taps outside the dialog do not close it.
                outer.progressDialog.setCancelable(false);
                outer.progressDialog.show();
                // No arguments are passed to the task.
                outer.new ComplaintsUploadListener().execute(new String[0]);
            } else {
                Toast makeText = Toast.makeText(outer, "You don't have internet connection.", Toast.LENGTH_LONG);
                makeText.setGravity(Gravity.CENTER, 0, 0);
                makeText.show();
            }
        }
        // This check is separate from the granted branch. If some permissions are granted and one
        // is permanently denied, the sync is skipped and only the settings dialog opens.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            outer.showSettingsDialog();
        }
    }
}
