/*
 * Shrinks the picked visiting-card image in place and shows it. The file at visitingCardPath is
 * decoded, scaled to 500 by 500 pixels and written back over the same file as PNG. It is then
 * reloaded through MediaStore into visitingCardPick. Nothing happens if the file cannot be
 * decoded.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class ProfilePictureSaveRunnable implements Runnable {
    private final Profile_Update_Picture.ResizePictureTask resizePictureTask;

    ProfilePictureSaveRunnable(Profile_Update_Picture.ResizePictureTask resizePictureTask) {
        this.resizePictureTask = resizePictureTask;
    }

    @Override
    public void run() {

        Bitmap OurBitmap = BitmapFactory.decodeFile(Uri.parse(resizePictureTask.profileActivity.visitingCardPath).getPath());
        if (OurBitmap == null) {
            return;
        }
        // Both sides are forced to 500 without keeping the aspect ratio, so a 1000 by 600 image is
        // stretched to a square; false turns off bilinear filtering.
        Bitmap resizedVisitingImg = Bitmap.createScaledBitmap(OurBitmap, 500, 500, false);
        File imageFile = new File(Uri.parse(resizePictureTask.profileActivity.visitingCardPath).getPath());
        try {
            FileOutputStream out = new FileOutputStream(imageFile);
            try {
                resizedVisitingImg.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }

            // PNG is a lossless format, the compression factor (100) is ignored
            OurBitmap.recycle();
            resizedVisitingImg.recycle();
        } catch (Exception e) {
        }
        // Show the resized picture in the preview
        try {
            // This reload reads the file through the same Uri, so it runs after the write above.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(resizePictureTask.profileActivity.getContentResolver(),
                    Uri.parse(resizePictureTask.profileActivity.visitingCardPath));
            resizePictureTask.profileActivity.visitingCardPick.setImageBitmap(bitmap);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
