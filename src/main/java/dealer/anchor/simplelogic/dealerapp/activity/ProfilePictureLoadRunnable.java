/*
 * When run, decodes the image at the activity's panCardPath URI through the content resolver and
 * shows it in pancardPhotoPick; an IOException is printed and leaves the view unchanged.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

class ProfilePictureLoadRunnable implements Runnable {

    final Profile_Update_Picture.ResizePictureTask owner;

    ProfilePictureLoadRunnable(Profile_Update_Picture.ResizePictureTask task) {
        this.owner = task;
    }

    @Override
    public void run() {
        try {
            // The path string is parsed as a URI, so it needs a scheme the content resolver can
            // open; the image is decoded at full size.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.owner.activity.getContentResolver(), Uri.parse(this.owner.activity.panCardPath));
            this.owner.activity.pancardPhotoPick.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
