/*
 * Handles the permission result before a profile photo is added on User_Profile. When every
 * permission is granted and the device has a camera, it offers a Take Photo / Choose from Gallery
 * / Cancel chooser. When there is no camera, it shows a toast instead. A permanently denied
 * permission opens the profile's settings dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class CameraPermissionsListener implements MultiplePermissionsListener {

    final User_Profile activity;

    CameraPermissionsListener(User_Profile activity) {
        this.activity = activity;
    }


    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // The camera check result is stored on the activity as well as choosing the branch
            // below.
            activity.pending = activity.hasCamera();
            if (activity.pending) {
                final CharSequence[] items = {"Take Photo", "Choose from Gallery",
                        "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Add Photo!");
                // The listener receives the same items array, so a tapped position maps to one of
                // these three labels.
                builder.setItems(items, new CameraChoiceListener(this, items));
                builder.show();
            } else {
                //no camera on this device
                Toast noCam = Toast.makeText(activity.getApplicationContext(), "no camera on this device", Toast.LENGTH_LONG);
                noCam.show();
            }
        }

        if (report.isAnyPermissionPermanentlyDenied()) {
            activity.showSettingsDialog();
        }
    }
}
