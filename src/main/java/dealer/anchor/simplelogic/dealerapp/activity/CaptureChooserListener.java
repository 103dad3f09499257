/*
 * Handles a click in the image-source dialog. The clicked option is matched by its exact label.
 * "Take Photo" creates an image file through the activity and starts the camera with request code
 * 1, writing to that file. "Choose from Gallery" starts an external-images picker with request
 * code 2. "Cancel" dismisses the dialog. imageSource on the activity is set to "photo" or
 * "gallery" before each launch.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.IOException;

class CaptureChooserListener implements DialogInterface.OnClickListener {
    final CameraPermissionListener2 owner;
    /**
     * Labels the dialog shows; item indexes this array, so it must be the same array the dialog
     * was built from.
     */
    final CharSequence[] options;

    CaptureChooserListener(CameraPermissionListener2 owner, final CharSequence[] options) {
        this.owner = owner;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        // A label that matches none of the three branches does nothing.
        if (options[item].equals("Take Photo")) {
            owner.activity.imageSource = "photo";
            // If createImageFile throws, f stays null and currentPhotoPath is blanked, and no
            // camera intent is started.
            File f = null;
            try {
                f = owner.activity.createImageFile();

            } catch (IOException e) {
                Log.i("Image TAG", "IOException");
                owner.activity.currentPhotoPath = "";
                // Returning here means a failed file creation never starts the camera.
                return;

            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
            // Request codes 1 and 2 tell the activity's result callback which source produced the
            // result.
            owner.activity.startActivityForResult(intent, 1);

        } else if (options[item].equals("Choose from Gallery")) {
            owner.activity.imageSource = "gallery";
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            owner.activity.startActivityForResult(intent, 2);

        } else if (options[item].equals("Cancel")) {
            dialog.dismiss();
        }

    }
}
