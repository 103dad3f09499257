/*
 * Loads the image at the activity's outletSignboardPath URI into its outletSignboardPick view for
 * the ResizePictureTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

class ProfilePictureLoader implements Runnable {
    final Profile_Update_Picture.ResizePictureTask owner;

    ProfilePictureLoader(Profile_Update_Picture.ResizePictureTask task) {
        owner = task;
    }

    @Override
    public void run() {
        // setImageBitmap touches a view, so this must run on the UI thread, and the full-size
        // decode happens there too.
        try {
            //getting bitmap object from uri
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(owner.activity.getContentResolver(), Uri.parse(owner.activity.outletSignboardPath));
            //displaying selected image to imageview
            owner.activity.outletSignboardPick.setImageBitmap(bitmap);

        } catch (IOException e) {
            // On IOException the view keeps its previous image and only a stack trace is printed.
            e.printStackTrace();
        }
    }
}
