/*
 * Acts on one reply line after a complaint image upload. It parses the line as JSON and shows its
 * message; on the success text it deletes the captured picture, closes the progress display and
 * returns to MainActivity. Any throwable takes the fallback path, which tries to show the message
 * again and then returns to MainActivity as well.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles one line of the image-upload reply. It touches views, so it runs on the UI
 * thread.
 */
class OrderUploadResponseRunnable implements Runnable {
    /**
     * The task gives access to the Customer_Product_Quality screen; line is the raw reply text.
     */
    final Customer_Product_Quality.ComplaintSubmitTask qualityTask;
    final String line;

    OrderUploadResponseRunnable(Customer_Product_Quality.ComplaintSubmitTask qualityTask, String line) {
        this.qualityTask = qualityTask;
        this.line = line;
    }

    @Override
    public void run() {
        try {
            JSONObject object = new JSONObject(this.line);
            Toast.makeText(this.qualityTask.productQuality, object.getString("message"), Toast.LENGTH_SHORT).show();
            // Case is ignored but the text must otherwise match exactly; any other message leaves
            // the screen open after the toast.
            if (object.getString("message").equalsIgnoreCase("Images uploaded sucessfully.")) {
                if (this.qualityTask.productQuality.pictureFile.exists()) {
                    this.qualityTask.productQuality.pictureFile.delete();
                }
                this.qualityTask.productQuality.dismissProgress();
                Intent intent = new Intent(this.qualityTask.productQuality, MainActivity.class);
                // The existing MainActivity is reused and the screens above it are closed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.qualityTask.productQuality.startActivity(intent);
                this.qualityTask.productQuality.finish();
            }
            Log.d("My App", object.toString());
        } catch (Throwable t) {
            Log.e("My App", "Could not parse malformed JSON: \"" + this.line + "\"");
            // Second parse of the same line: if it is not JSON this fails again and only the stack
            // trace is printed, yet the screen still closes below.
            try {
                JSONObject object2 = new JSONObject(this.line);
                Toast.makeText(this.qualityTask.productQuality, object2.getString("message"), Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.qualityTask.productQuality.dismissProgress();
            Intent intent2 = new Intent(this.qualityTask.productQuality, MainActivity.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.qualityTask.productQuality.startActivity(intent2);
            this.qualityTask.productQuality.finish();
        }
    }
}
