package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Shows the loaded bitmap in profileImage, then writes it to the file ProfilePictureLoader2
 * created.
 */
class ProfileImageTarget extends b.c.a.f.a.f_2<Bitmap> {
    final ProfilePictureLoader2 outer;
    final File file;

    ProfileImageTarget(ProfilePictureLoader2 outer, File file) {
        this.outer=outer;
        this.file=file;
    }

    @Override
    public void a(Bitmap  resource, b.c.a.f.b.b_2<? super Bitmap > glideAnimation) {

        outer.outer.outer.profileImage.setImageBitmap(resource);

        outer.outer.outer.saveBitmap(file.toString(), resource);

    }
}
