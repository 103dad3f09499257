/*
 * Runnable that decodes the image at the activity's passportPath into a Bitmap through the content
 * resolver and shows it in passportPhotoPick.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

class ProfileImageLoadRunnable implements Runnable {
    final Profile_Update_Picture.ResizePictureTask profilePicture;

    ProfileImageLoadRunnable(Profile_Update_Picture.ResizePictureTask profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void run() {
        try {
            Bitmap bitmap = MediaStore.Images.Media
                    .getBitmap(profilePicture.activity
                                    .getContentResolver(),
                            Uri.parse(profilePicture.activity.passportPath));
            profilePicture.activity.passportPhotoPick
                    .setImageBitmap(bitmap);
        } catch (IOException e) {
            // Only IOException is caught; the view keeps its previous image.
            e.printStackTrace();
        }
    }
}
