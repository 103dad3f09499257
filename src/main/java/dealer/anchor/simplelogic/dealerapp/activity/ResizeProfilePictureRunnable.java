/*
 * Scales the picture at the activity's inShopDisplayPath to 500×500 and writes it back over the
 * same file as PNG. It then loads the file through the content resolver into inShopDisplayPick. If
 * the file cannot be decoded, it stops at once; if writing fails, it stops before the preview is
 * updated.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class ResizeProfilePictureRunnable implements Runnable {
    final Profile_Update_Picture.ResizePictureTask task;

    ResizeProfilePictureRunnable(Profile_Update_Picture.ResizePictureTask resizePictureTask) {
        this.task = resizePictureTask;
    }

    @Override
    public void run() {
        Bitmap myBitmap = BitmapFactory.decodeFile(Uri.parse(this.task.activity.inShopDisplayPath).getPath());
        if (myBitmap == null) {
            return;
        }
        // Passing false for the filter flag skips bilinear filtering, and the aspect ratio is not
        // kept, so a 1000×500 picture becomes a 500×500 square.
        Bitmap decoded = Bitmap.createScaledBitmap(myBitmap, 500, 500, false);
        File file = new File(Uri.parse(this.task.activity.inShopDisplayPath).getPath());
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // The quality value 100 has no effect for PNG, which is lossless.
                decoded.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            // Both bitmaps are recycled only after a successful write; the preview is reloaded
            // from the file rather than reusing decoded.
            myBitmap.recycle();
            decoded.recycle();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.task.activity.getContentResolver(), Uri.parse(this.task.activity.inShopDisplayPath));
            this.task.activity.inShopDisplayPick.setImageBitmap(bitmap);
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }
}
