/*
 * Handles the outcome of a Dexter multi-permission request for the checkout screen. When every
 * permission is granted and the device has a camera, it shows a three-option photo dialog; without
 * a camera it shows a toast. When any permission is permanently denied, it asks the activity to
 * show its permission dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class CheckOutPermissionListener implements MultiplePermissionsListener {
    final CheckOut activity;

    CheckOutPermissionListener(CheckOut activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

        // Goes straight on to the system prompt without showing a custom rationale.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // The camera check result is kept on the activity in pendingFlag.
            activity.pendingFlag = activity.hasCamera();
            if (activity.pendingFlag) {
                final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Add Photo!");
                // ImagePickerDialogListener receives the same options array so it can read the
                // label of the tapped item.
                builder.setItems(options, new ImagePickerDialogListener(this, options));
                builder.show();
            } else {
                Toast.makeText(activity.getApplicationContext(), "no camera on this device", Toast.LENGTH_LONG).show();
            }
        }

        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied()) {
            // This runs independently of the grant branch; a denial that is not permanent reaches
            // neither branch, and nothing is shown.
            activity.showPermissionDialog();
        }
    }
}
