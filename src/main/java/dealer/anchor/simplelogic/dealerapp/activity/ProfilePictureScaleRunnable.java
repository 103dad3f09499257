/*
 * Runnable for Profile_Update_Picture's ResizePictureTask that shrinks the picture at
 * outletDisplayPath in place and shows it. The file is decoded and scaled to 500x500 without
 * filtering. It is written back over the same path as a PNG, then reloaded through the content
 * resolver into outletDisplayPick.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class ProfilePictureScaleRunnable implements Runnable{
    final Profile_Update_Picture.ResizePictureTask owner;

    ProfilePictureScaleRunnable(Profile_Update_Picture.ResizePictureTask paramResizePictureTask){
        this.owner=paramResizePictureTask;
    }

    public void run() {
        // The path string is parsed as a Uri and its path part is used, so a file URI gives the
        // plain file path.
        Bitmap originalBitmap = BitmapFactory.decodeFile(Uri.parse(owner.pictureActivity.outletDisplayPath).getPath());
        // A missing or undecodable file stops here; nothing is rewritten or shown.
        if (originalBitmap == null) {
            return;
        }
        // Scaled to a fixed 500 by 500, so a 4000x3000 photo loses its 4:3 aspect ratio.
        Bitmap localBitmap = Bitmap.createScaledBitmap(originalBitmap, 500, 500, false);
        File localFile = new File(Uri.parse(this.owner.pictureActivity.outletDisplayPath).getPath());
        FileOutputStream localFileOutputStream = null;
        try {
            localFileOutputStream = new FileOutputStream(localFile);
            // PNG is lossless, so the quality value of 100 has no effect.
            localBitmap.compress(Bitmap.CompressFormat.PNG, 100, localFileOutputStream);
            localFileOutputStream.flush();
            // Both bitmaps are recycled only after a successful write and flush.
            originalBitmap.recycle();
            localBitmap.recycle();
        } catch (Exception e) {
        } finally {
            if (localFileOutputStream != null) {
                try {
                    localFileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Runs even when the write failed, and shows whatever the file now holds.
        try {
            this.owner.pictureActivity.outletDisplayPick.setImageBitmap(MediaStore.Images.Media.getBitmap(this.owner.pictureActivity.getContentResolver(), Uri.parse(owner.pictureActivity.outletDisplayPath)));
            return;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
