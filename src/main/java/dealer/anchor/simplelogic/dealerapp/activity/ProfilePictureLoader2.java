/*
 * When run, starts loading the user's avatar if the activity's avatarUrl passes InputValidator. It
 * makes sure a folder exists under the public Pictures directory and creates a temporary .jpg
 * there. Glide then decodes the URL into a ProfileImageTarget, which displays the bitmap and saves
 * it to that file.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.os.Environment;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.ImageLoader;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

import java.io.File;

class ProfilePictureLoader2 implements Runnable {
    final User_Profile.FetchProfileTask outer;

    ProfilePictureLoader2(User_Profile.FetchProfileTask outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
        try {

            if (InputValidator.isValid(outer.outer.avatarUrl)) {
                // If the folder cannot be created, createTempFile below throws an IOException; the
                // catch prints it and no load starts.
                File D_profileDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "D_CUstomer_Profile");
                if (!D_profileDirectory.exists()) {
                    D_profileDirectory.mkdir();
                }

                // createTempFile inserts a generated unique part between the prefix and the
                // suffix, so each run creates a new file.
                final File file = File.createTempFile("prifle_pic", ".jpg", D_profileDirectory);

                // A half-size thumbnail shows first, my_profile stands in while loading and on
                // failure, and DiskCacheStrategy.ALL caches both the source and the transformed
                // data.
                ImageLoader.with(outer.outer.getApplicationContext())
                        .asBitmap().load(outer.outer.avatarUrl)
                        .thumbnail(0.5f)
                        .placeholder(R.drawable.my_profile)
                        .error(R.drawable.my_profile)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new ProfileImageTarget(this,file));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
