/*
 * Handles the result of a multi-permission request for the complaints screen. When every
 * permission is granted and the device has a camera, it offers a take-photo, gallery or cancel
 * dialog, and CaptureChooserListener handles the choice. Once an image is already counted, a toast
 * refuses instead. A permanently denied permission opens the screen's settings dialog, and
 * rationale prompts are skipped by continuing the request.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class CameraPermissionListener2 implements MultiplePermissionsListener {

    final ComplaintsActivity activity;

    CameraPermissionListener2(ComplaintsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            activity.hasCamera = activity.isDeviceSupportCamera();

            if (activity.hasCamera) {
                // Only an imageCount of zero lets a photo be added; with 1 the one-picture toast
                // is shown.
                if (activity.imageCount < 1) {

                    final CharSequence[] items = {"Take Photo", "Choose from Gallery",
                            "Cancel"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Add Photo!");

                    // The same items array goes to the chooser listener, so it sees the labels
                    // shown here.
                    builder.setItems(items, new CaptureChooserListener(this, items));
                    builder.show();

                } else {

                    Toast toast = Toast.makeText(activity, "You can take 1 picture in one record", Toast.LENGTH_SHORT);
                    toast.show();

                }


            } else {

                Toast toast = Toast.makeText(activity.getApplicationContext(), "no camera on this device", Toast.LENGTH_LONG);
                toast.show();

            }
        }

        // Runs whether or not the grant branch ran, so a permission denied for good always leads
        // to the settings dialog.
        if (report.isAnyPermissionPermanentlyDenied()) {
            activity.showSettingsDialog();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
