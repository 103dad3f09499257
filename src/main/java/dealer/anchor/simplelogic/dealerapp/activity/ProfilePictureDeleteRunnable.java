/*
 * Applies one profile-update reply line: it parses the line as JSON, closes the sync progress
 * dialog and toasts the server message. On the success text each of the seven picture files that
 * still exists is deleted with the outcome printed, the seven path fields on the activity are
 * blanked, and MainActivity is brought back while this screen finishes. If anything throws, the
 * raw line is logged and MainActivity is started without finishing this screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

import org.json.JSONObject;

class ProfilePictureDeleteRunnable implements Runnable {
    /**
     * Task whose profileActivity holds the dialog, the path fields and the navigation source.
     */
    final Profile_Update_Picture.UploadPicturesTask pictureTask;
    /**
     * The seven files are paired, only in printed output, with one path field of the activity
     * each; on the success path exists() is called on every one, so none may be null there.
     */
    final File pictureFile1;
    final File pictureFile2;
    final File pictureFile3;
    final File pictureFile4;
    final File pictureFile5;
    final File pictureFile6;
    final File pictureFile7;
    /**
     * Raw reply text, expected to be a JSON object with a message key.
     */
    final String line;

    /**
     * Arguments are stored in the order given: the first file becomes pictureFile1 and the last
     * becomes pictureFile7.
     */
    ProfilePictureDeleteRunnable(Profile_Update_Picture.UploadPicturesTask pictureUploadTask, File pictureFile42, File pictureFile52, File pictureFile62, File pictureFile72, File pictureFile82, File pictureFile9, File pictureFile10, String line) {
        this.pictureTask = pictureUploadTask;
        this.pictureFile1 = pictureFile42;
        this.pictureFile2 = pictureFile52;
        this.pictureFile3 = pictureFile62;
        this.pictureFile4 = pictureFile72;
        this.pictureFile5 = pictureFile82;
        this.pictureFile6 = pictureFile9;
        this.pictureFile7 = pictureFile10;
        this.line = line;
    }

    @Override
    public void run() {
        try {
            JSONObject object = new JSONObject(this.line);
            // Parsing comes first, so a malformed line reaches the catch before this dismiss runs.
            this.pictureTask.profileActivity.syncProgressDialog.dismiss();
            Toast.makeText(this.pictureTask.profileActivity, object.getString("message"), Toast.LENGTH_SHORT).show();
            // Case is ignored but the rest must match; any other message leaves the files, the
            // path fields and the screen as they are.
            if (object.getString("message").equalsIgnoreCase("Profile Updated successfully")) {
                // Files are handled one by one and a failed delete is only printed, so it does not
                // stop the rest; for example, if pictureFile1 is missing its block is skipped and
                // pictureFile2 is checked next.
                if (this.pictureFile1.exists()) {
                    if (this.pictureFile1.delete()) {
                        System.out.println("file Deleted :" + this.pictureTask.profileActivity.outletSignboardPath);
                    } else {
                        System.out.println("file not Deleted :" + this.pictureTask.profileActivity.outletSignboardPath);
                    }
                }
                if (this.pictureFile2.exists()) {
                    if (this.pictureFile2.delete()) {
                        System.out.println("file Deleted :" + this.pictureTask.profileActivity.panCardPath);
                    } else {
                        System.out.println("file not Deleted :" + this.pictureTask.profileActivity.panCardPath);
                    }
                }
                if (this.pictureFile3.exists()) {
                    if (this.pictureFile3.delete()) {
                        System.out.println("file Deleted :" + this.pictureTask.profileActivity.passportPath);
                    } else {
                        System.out.println("file not Deleted :" + this.pictureTask.profileActivity.passportPath);
                    }
                }
                if (this.pictureFile4.exists()) {
                    if (this.pictureFile4.delete()) {
                        System.out.println("file Deleted :" + this.pictureTask.profileActivity.rubberStampPath);
                    } else {
                        System.out.println("file not Deleted :" + this.pictureTask.profileActivity.rubberStampPath);
                    }
                }
                if (this.pictureFile5.exists()) {
                    if (this.pictureFile5.delete()) {
                        System.out.println("file Deleted :" + this.pictureTask.profileActivity.visitingCardPath);
                    } else {
                        System.out.println("file not Deleted :" + this.pictureTask.profileActivity.visitingCardPath);
                    }
                }
                if (this.pictureFile6.exists()) {
                    if (this.pictureFile6.delete()) {
                        System.out.println("file Deleted :" + this.pictureTask.profileActivity.outletDisplayPath);
                    } else {
                        System.out.println("file not Deleted :" + this.pictureTask.profileActivity.outletDisplayPath);
                    }
                }
                if (this.pictureFile7.exists()) {
                    if (this.pictureFile7.delete()) {
                        System.out.println("file Deleted :" + this.pictureTask.profileActivity.inShopDisplayPath);
                    } else {
                        System.out.println("file not Deleted :" + this.pictureTask.profileActivity.inShopDisplayPath);
                    }
                }
                // Paths are blanked whatever the delete results were, so a file that could not be
                // deleted is no longer referenced by the activity.
                this.pictureTask.profileActivity.outletSignboardPath = "";
                this.pictureTask.profileActivity.panCardPath = "";
                this.pictureTask.profileActivity.passportPath = "";
                this.pictureTask.profileActivity.rubberStampPath = "";
                this.pictureTask.profileActivity.visitingCardPath = "";
                this.pictureTask.profileActivity.outletDisplayPath = "";
                this.pictureTask.profileActivity.inShopDisplayPath = "";
                Intent intent = new Intent(this.pictureTask.profileActivity, MainActivity.class);
                // MainActivity is reused and this screen closes.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.pictureTask.profileActivity.startActivity(intent);
                this.pictureTask.profileActivity.finish();
            }
            Log.d("My App", object.toString());
        } catch (Throwable t) {
            // Any Throwable lands here, including a missing message key or a failing view call,
            // not only bad JSON.
            Log.e("My App", "Could not parse malformed JSON: \"" + this.line + "\"");
            // This fallback adds no CLEAR_TOP flag and does not finish the screen, so it stays
            // beneath the new MainActivity.
            Intent intent2 = new Intent(this.pictureTask.profileActivity, MainActivity.class);
            this.pictureTask.profileActivity.startActivity(intent2);
        }
    }
}
