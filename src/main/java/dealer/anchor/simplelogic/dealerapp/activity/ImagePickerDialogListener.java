/*
 * Dialog click handler that turns the chosen entry into an image source: a camera capture written
 * to a new file (request code 1), a gallery pick (request code 2), or dismissal. The choice is
 * made by comparing the label text at the clicked index, so the array must hold exactly "Take
 * Photo", "Choose from Gallery" and "Cancel" for those actions to fire; any other label does
 * nothing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;

class ImagePickerDialogListener implements DialogInterface.OnClickListener {
    final CheckOutPermissionListener listener;
    final CharSequence[] items;

    ImagePickerDialogListener(CheckOutPermissionListener checkOutPermissionListener, CharSequence[] charSequenceArr) {
        this.listener = checkOutPermissionListener;
        this.items = charSequenceArr;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent;
        File photoFile = null;
        if (this.items[i].equals("Take Photo")) {
            intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The camera is launched only when some installed activity can handle the capture
            // intent; otherwise the click has no effect.
            if (intent.resolveActivity(this.listener.activity.getPackageManager()) != null) {
                try {
                    photoFile = this.listener.activity.createImageFile();
                } catch (Exception e) {
                    Log.i("Image TAG", "IOException");
                    // If the file can't be created, the stored image path is emptied and photoFile
                    // stays null, so the check below returns without starting the camera.
                    this.listener.activity.imagePath = "";
                }
                if (photoFile != null) {
                    intent.putExtra("output", Uri.fromFile(photoFile));
                    this.listener.activity.startActivityForResult(intent, 1);
                    return;
                }
                return;
            }
            return;
        }
        if (this.items[i].equals("Choose from Gallery")) {
            intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            this.listener.activity.startActivityForResult(intent, 2);
        } else if (this.items[i].equals("Cancel")) {
            dialogInterface.dismiss();
        }
    }
}
