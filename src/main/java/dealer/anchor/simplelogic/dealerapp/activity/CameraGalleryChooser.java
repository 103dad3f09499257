/*
 * Handles a tap in the photo-source dialog by matching the tapped label against fixed texts. It
 * records the chosen source in the quality activity's tempPath and then starts either a camera
 * capture or a gallery pick from that activity. The two request codes, 1 for camera and 2 for
 * gallery, let the activity's result handler tell the two sources apart.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.IOException;

class CameraGalleryChooser implements DialogInterface.OnClickListener {
    final PhotoPermissionListener chooser;
    /**
     * Labels shown in the dialog, indexed by the which argument of onClick, and matched by their
     * exact text.
     */
    final CharSequence[] items;

    CameraGalleryChooser(PhotoPermissionListener listener, CharSequence[] sequences) {
        this.chooser = listener;
        this.items = sequences;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent;
        android.support.v4.app.FragmentActivity target;
        int requestCode;
        if (this.items[which].equals("Take Photo")) {
            chooser.quality.tempPath = "photo";
            File photoFile = null;
            try {
                photoFile = chooser.quality.createImageFile();
            } catch (IOException e) {
                Log.i("Image TAG", "IOException");
                chooser.quality.photoUri = "";
                return;
            }
            intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The output extra points the camera at the new file, so the captured image is written
            // there.
            intent.putExtra("output", Uri.fromFile(photoFile));
            target = chooser.quality;
            requestCode = 1;
        } else {
            if (!this.items[which].equals("Choose from Gallery")) {
                if (this.items[which].equals("Cancel")) {
                    dialog.dismiss();
                }
                // A label other than the three known texts does nothing.
                return;
            }
            chooser.quality.tempPath = "gallery";
            intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            target = chooser.quality;
            requestCode = 2;
        }
        target.startActivityForResult(intent, requestCode);
    }
}
