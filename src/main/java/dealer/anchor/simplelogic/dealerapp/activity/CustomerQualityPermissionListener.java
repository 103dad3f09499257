/*
 * Dexter callback for the permissions that the product quality complaint needs. Once all are
 * granted and the device is online, it shows a progress dialog and runs ComplaintSubmitTask. If
 * any permission is permanently denied, it asks the activity to show its permission dialog
 * instead.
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

class CustomerQualityPermissionListener implements MultiplePermissionsListener {
    final Customer_Product_Quality quality;

    CustomerQualityPermissionListener(Customer_Product_Quality quality) {
        this.quality = quality;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {

        if (report.areAllPermissionsGranted()) {
            // A fresh NetworkChecker is built from the application context on each grant and
            // stored on the activity, replacing any earlier one.
            quality.networkChecker = new NetworkChecker(quality.getApplicationContext());
            if (this.quality.networkChecker.isConnected()) {
                this.quality.progressDialog = new ProgressDialog(quality, 5);
                this.quality.progressDialog.setMessage("Sync in Progress, Please Wait");
                this.quality.progressDialog.setTitle("Dealer");
                this.quality.progressDialog.setCancelable(false);
                // The dialog is not cancelable, so ComplaintSubmitTask's completion path has to
                // dismiss it.
                this.quality.progressDialog.show();
                quality.new ComplaintSubmitTask().execute();
            } else {
                Toast toast = Toast.makeText(this.quality, "You don't have internet connection.", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
        // Both checks are separate ifs, but a report with all permissions granted has none denied,
        // so at most one branch runs. A plain, non-permanent denial runs neither.
        if (report.isAnyPermissionPermanentlyDenied()) {
            quality.showPermissionDialog();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing the token asks the system again without showing any rationale first.
        token.continuePermissionRequest();
    }
}
