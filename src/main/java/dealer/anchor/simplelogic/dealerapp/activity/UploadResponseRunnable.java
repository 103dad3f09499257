/*
 * Runnable that handles the server's reply to a complaint image upload, given as one line of JSON
 * text. It toasts the reply's message. When that message is the success text, it deletes the local
 * file, clears the screen state and returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP. A
 * failure, such as unparseable JSON or a missing "message" key, also clears state and returns
 * there, but keeps the file.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class UploadResponseRunnable implements Runnable {
    final ComplaintsActivity.ComplaintsUploadListener listener;
    final File file;
    final String line;

    UploadResponseRunnable(ComplaintsActivity.ComplaintsUploadListener complaintsUploadListener, File file, String line) {
        this.listener = complaintsUploadListener;
        this.file = file;
        this.line = line;
    }

    @Override
    public void run() {
        Intent intents;
        try {
            JSONObject jSONObject = new JSONObject(this.line);
            Toast.makeText(this.listener.owner, jSONObject.getString("message"), Toast.LENGTH_SHORT).show();
            // The reply is compared to that exact text, spelling included, ignoring case; any
            // other message leaves the user on this screen.
            if (jSONObject.getString("message").equalsIgnoreCase("Images uploaded sucessfully.")) {
                if (this.file.exists()) {
                    this.file.delete();
                }
                this.listener.owner.clearState();
                intents = new Intent(this.listener.owner, MainActivity.class);
                intents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.listener.owner.startActivity(intents);
                this.listener.owner.finish();
            }
            Log.d("My App", jSONObject.toString());
        } catch (Throwable th) {
            Log.e("My App", "Could not parse malformed JSON: \"" + this.line + "\"");
            try {
                JSONObject jSONObject = new JSONObject(this.line);
                Toast.makeText(this.listener.owner, jSONObject.getString("message"), Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.listener.owner.clearState();
            intents = new Intent(this.listener.owner, MainActivity.class);
            intents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.listener.owner.startActivity(intents);
            this.listener.owner.finish();
        }
    }
}
