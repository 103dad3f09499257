/*
 * Glide target that receives the decoded profile bitmap. It shows the bitmap in the profileImage
 * view of the activity reached through the loader's outer chain. It then passes the bitmap and the
 * path of the file chosen by ProfilePictureLoader2 to that activity's saveBitmap.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

class ProfileImageTarget extends SimpleTarget<Bitmap> {
    final ProfilePictureLoader2 outer;
    final File file;

    ProfileImageTarget(ProfilePictureLoader2 outer, File file) {
        this.outer=outer;
        this.file=file;
    }

    @Override
    public void onResourceReady(Bitmap  resource, Transition<? super Bitmap > glideAnimation) {

        outer.outer.outer.profileImage.setImageBitmap(resource);

        outer.outer.outer.saveBitmap(file.toString(), resource);

    }
}
