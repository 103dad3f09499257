/*
 * Processes the server's reply to a profile image upload for the User_Profile screen reached
 * through the task's owner. The reply is parsed as JSON; on the success message the new image is
 * loaded into profileImage and every other file in the Pictures/D_CUstomer_Profile folder is
 * deleted, and for a gallery pick the chosen file is then copied into that folder. The progress
 * dialog is then dismissed and the reply's message toasted. If any step throws, the catch block
 * parses the line again and repeats the same sequence, falling back to a fixed failure toast when
 * that parse fails.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.ImageLoader;
import dealer.anchor.simplelogic.dealerapp.helper.ImageRequestBuilder;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles one line of the reply to a profile image upload. Only the message
 * "Profile Image Updated successfully", matched ignoring case, refreshes the image.
 */
class ProfileUpdateRunnable implements Runnable {
    /**
     * Only its owner is used: the profile screen holding the image source, file paths, image view
     * and progress dialog.
     */
    final User_Profile.UploadImageTask profileHolder;
    /**
     * Raw reply text, expected to be a JSON object with a "message" string.
     */
    final String line;

    ProfileUpdateRunnable(User_Profile.UploadImageTask task, String line) {
        this.profileHolder = task;
        this.line = line;
    }

    public void run() {
        // Holds the folder path for copyPath in the gallery branch and is later reused as the log
        // tag.
        String dir;
        try {
            // A reply that is not JSON, or lacks "message", throws here and moves control to the
            // catch block.
            JSONObject obj = new JSONObject(this.line);
            if (obj.getString("message").equalsIgnoreCase("Profile Image Updated successfully")) {
                // imageSource is matched ignoring case against "capture" and "gallary"; any other
                // value skips the image steps but still reaches the dismiss and toast below.
                if (this.profileHolder.owner.imageSource.equalsIgnoreCase("capture")) {
                    Uri.fromFile(new File(this.profileHolder.owner.imageFileUri));
                    // The request loads imageFileUri with a 0.5 thumbnail factor, the my_profile
                    // drawable as placeholder and error image, and DiskCacheStrategy.ALL, into
                    // profileImage.
                    ImageRequestBuilder<Drawable> requestBuilder = ImageLoader.with(this.profileHolder.owner.getApplicationContext()).load(this.profileHolder.owner.imageFileUri).thumbnail(0.5f);
                    requestBuilder.placeholder(R.drawable.my_profile);
                    requestBuilder.error(R.drawable.my_profile);
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                    requestBuilder.into(this.profileHolder.owner.profileImage);
                    // listFiles returns null when the folder is missing or is not a directory,
                    // hence the null check.
                    File[] folderFiles = new File(Environment.getExternalStoragePublicDirectory("Pictures"), "D_CUstomer_Profile").listFiles();
                    if (folderFiles != null) {
                        for (int i = 0; i < folderFiles.length; i++) {
                            // Paths are compared as strings ignoring case, so only the file at
                            // imageFilePath survives; with a.jpg and b.jpg in the folder and
                            // imageFilePath ending in b.jpg, a.jpg is deleted. The result of
                            // delete is not checked.
                            if (!this.profileHolder.owner.imageFilePath.equalsIgnoreCase(folderFiles[i].toString())) {
                                folderFiles[i].delete();
                            }
                        }
                    }
                } else if (this.profileHolder.owner.imageSource.equalsIgnoreCase("gallary")) {
                    ImageRequestBuilder<Drawable> requestBuilder = ImageLoader.with(this.profileHolder.owner.getApplicationContext()).load(this.profileHolder.owner.imageFileUri).thumbnail(0.5f);
                    requestBuilder.placeholder(R.drawable.my_profile);
                    requestBuilder.error(R.drawable.my_profile);
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                    requestBuilder.into(this.profileHolder.owner.profileImage);
                    // This cleanup runs before the copy below, so the freshly copied file is not
                    // removed by it.
                    File[] folderFiles2 = new File(Environment.getExternalStoragePublicDirectory("Pictures"), "D_CUstomer_Profile").listFiles();
                    if (folderFiles2 != null) {
                        for (int i = 0; i < folderFiles2.length; i++) {
                            if (!this.profileHolder.owner.imageFilePath.equalsIgnoreCase(folderFiles2[i].toString())) {
                                folderFiles2[i].delete();
                            }
                        }
                    }
                    File storagePictureFolder = new File(Environment.getExternalStoragePublicDirectory("Pictures"), "D_CUstomer_Profile");
                    // mkdir creates only this last level, so the public Pictures directory must
                    // already exist.
                    if (!storagePictureFolder.exists()) {
                        storagePictureFolder.mkdir();
                    }
                    dir = storagePictureFolder.toString();
                    // Copies the picked file at imageFilePath into the folder through the static
                    // User_Profile.copyPath.
                    User_Profile.copyPath(this.profileHolder.owner.imageFilePath, dir);
                }
            }
            // Reached for any parsed message, matched or not, so the dialog closes and the
            // server's text is shown.
            this.profileHolder.owner.progressDialog.dismiss();
            Toast.makeText(this.profileHolder.owner.getApplicationContext(), obj.getString("message"), Toast.LENGTH_SHORT).show();
            // dir now serves as the log tag for the parsed reply.
            dir = "My App";
            Log.d(dir, obj.toString());
        } catch (Throwable t) {
            String str = "My App";
            try {
                JSONObject obj2 = new JSONObject(this.line);
                if (obj2.getString("message").equalsIgnoreCase("Profile Image Updated successfully")) {
                    if (this.profileHolder.owner.imageSource.equalsIgnoreCase("capture")) {
                        Uri.fromFile(new File(this.profileHolder.owner.imageFileUri));
                        ImageRequestBuilder<Drawable> requestBuilder2 = ImageLoader.with(this.profileHolder.owner.getApplicationContext()).load(this.profileHolder.owner.imageFileUri).thumbnail(0.5f);
                        requestBuilder2.placeholder(R.drawable.my_profile);
                        requestBuilder2.error(R.drawable.my_profile);
                        requestBuilder2.diskCacheStrategy(DiskCacheStrategy.ALL);
                        requestBuilder2.into(this.profileHolder.owner.profileImage);
                        File[] folderFiles3 = new File(Environment.getExternalStoragePublicDirectory("Pictures"), "D_CUstomer_Profile").listFiles();
                        if (folderFiles3 != null) {
                            for (int i = 0; i < folderFiles3.length; i++) {
                                if (!this.profileHolder.owner.imageFilePath.equalsIgnoreCase(folderFiles3[i].toString())) {
                                    folderFiles3[i].delete();
                                }
                            }
                        }
                    } else if (this.profileHolder.owner.imageSource.equalsIgnoreCase("gallary")) {
                        ImageRequestBuilder<Drawable> requestBuilder3 = ImageLoader.with(this.profileHolder.owner.getApplicationContext()).load(this.profileHolder.owner.imageFileUri).thumbnail(0.5f);
                        requestBuilder3.placeholder(R.drawable.my_profile);
                        requestBuilder3.error(R.drawable.my_profile);
                        requestBuilder3.diskCacheStrategy(DiskCacheStrategy.ALL);
                        requestBuilder3.into(this.profileHolder.owner.profileImage);
                        File[] folderFiles4 = new File(Environment.getExternalStoragePublicDirectory("Pictures"), "D_CUstomer_Profile").listFiles();
                        if (folderFiles4 != null) {
                            for (int i = 0; i < folderFiles4.length; i++) {
                                if (!this.profileHolder.owner.imageFilePath.equalsIgnoreCase(folderFiles4[i].toString())) {
                                    folderFiles4[i].delete();
                                }
                            }
                        }
                        File storagePictureFolder2 = new File(Environment.getExternalStoragePublicDirectory("Pictures"), "D_CUstomer_Profile");
                        if (!storagePictureFolder2.exists()) {
                            storagePictureFolder2.mkdir();
                        }
                        User_Profile.copyPath(this.profileHolder.owner.imageFilePath, storagePictureFolder2.toString());
                    }
                }
                this.profileHolder.owner.progressDialog.dismiss();
                Toast.makeText(this.profileHolder.owner.getApplicationContext(), obj2.getString("message"), Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
                this.profileHolder.owner.progressDialog.dismiss();
                Toast.makeText(this.profileHolder.owner.getApplicationContext(), "Could not update profile image", Toast.LENGTH_SHORT).show();
            }
            // Logged on every pass through the catch block, whether or not the retry parse
            // succeeded.
            Log.e(str, "Could not parse malformed JSON: \"" + this.line + "\"");
        }
    }
}
