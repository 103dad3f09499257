/*
 * When run, decodes the image at the activity's rubberStampPath URI through the content resolver
 * and shows it in rubberStampPick; an IOException is printed and leaves the view unchanged.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

class ProfileImageLoadRunnable2 implements Runnable {
    final Profile_Update_Picture.ResizePictureTask owner;

    ProfileImageLoadRunnable2(Profile_Update_Picture.ResizePictureTask task) {
        this.owner = task;
    }

    @Override
    public void run() {
        try {
            // The path string is parsed as a URI, so it needs a scheme the content resolver can
            // open; the image is decoded at full size.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.owner.activity.getContentResolver(), Uri.parse(this.owner.activity.rubberStampPath));
            this.owner.activity.rubberStampPick.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
