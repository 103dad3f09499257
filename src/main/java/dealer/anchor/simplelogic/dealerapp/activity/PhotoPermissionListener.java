/*
 * Reacts to the result of a multi-permission request on Customer_Product_Quality. When every
 * permission is granted, it stores hasCamera() in the hasLocation field. If that is true and no
 * picture has been taken, it opens a take-photo, gallery or cancel chooser; otherwise it shows a
 * toast. A permanently denied permission triggers showPermissionDialog, whatever the grant result.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class PhotoPermissionListener implements MultiplePermissionsListener {
    final Customer_Product_Quality quality;

    PhotoPermissionListener(Customer_Product_Quality quality) {
        this.quality = quality;
    }

    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing the token goes on with the system request without showing the app's own
        // rationale first.
        token.continuePermissionRequest();
    }

    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // The camera check result is stored in the field named hasLocation, and the branch
            // below reads that field.
            this.quality.hasLocation = this.quality.hasCamera();
            Toast toast;
            if (this.quality.hasLocation) {
                // Only a pictureCount of 0 opens the chooser; at 1 or more, the one-picture limit
                // toast is shown instead.
                if (this.quality.pictureCount < 1) {
                    CharSequence items[] = new CharSequence[]{"Take Photo", "Choose from Gallery", "Cancel"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.quality);
                    builder.setTitle("Add Photo!");
                    // The items array is passed to CameraGalleryChooser together with this
                    // listener.
                    builder.setItems(items, new CameraGalleryChooser(this, items));
                    builder.show();
                } else {
                    toast = Toast.makeText(this.quality, "You can take 1 picture in one record", Toast.LENGTH_SHORT);
                    toast.show();
                }
            } else {
                toast = Toast.makeText(this.quality.getApplicationContext(), "no camera on this device", Toast.LENGTH_LONG);
                toast.show();
            }
        }
        // This check is separate from the grant branch above, so it runs on every report.
        if (report.isAnyPermissionPermanentlyDenied()) {
            this.quality.showPermissionDialog();
        }
    }
}
