/*
 * Turns a tap in a photo-source dialog into an action by matching the tapped label against fixed
 * strings. The three actions are a camera capture into a newly created file, a gallery pick, or
 * dismissal. Results come back to the activity held by the listener, with request code 1 for the
 * camera and 2 for the gallery.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.IOException;

class CameraChoiceListener implements DialogInterface.OnClickListener {
    final CameraPermissionsListener listener;
    final CharSequence[] options;

    CameraChoiceListener(CameraPermissionsListener listener, CharSequence[] options) {
        this.listener = listener;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        // Matching is by label text, so item 0 of {"Take Photo", ...} picks the camera; a label
        // outside the three does nothing.
        if (options[item].equals("Take Photo")) {


            File file = null;
            try {
                file = listener.activity.createImageFile();
            } catch (IOException ex) {
                Log.i("Image TAG", "IOException");// Error occurred while creating the File
                return;

            }
            Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app writes the full image to this file instead of returning it in the
            // result intent.
            it.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            listener.activity.startActivityForResult(it, 1);
        } else if (options[item].equals("Choose from Gallery")) {
            Intent pictureActionIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            listener.activity.startActivityForResult(pictureActionIntent, 2);
        } else if (options[item].equals("Cancel")) {
            dialog.dismiss();

        }
    }
}
