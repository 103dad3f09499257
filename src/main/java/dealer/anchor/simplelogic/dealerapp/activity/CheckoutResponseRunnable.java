/*
 * Handles the checkout server's reply line on the UI thread. It parses the line as JSON, dismisses
 * the progress dialog and toasts the message. When the message matches the success text, ignoring
 * case, it clears AppState.orderNumber and calls showOrderStatus. If anything in that path throws,
 * the catch parses the line again and repeats the success check; otherwise it toasts the raw line.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

import org.json.JSONException;
import org.json.JSONObject;

class CheckoutResponseRunnable implements Runnable {
    final CheckOut.SubmitOrderTask task;
    final String line;

    CheckoutResponseRunnable(CheckOut.SubmitOrderTask submitOrderTask, String line) {
        this.task = submitOrderTask;
        this.line = line;
    }

    @Override
    public void run() {
        try {
            // Each runnable parses the reply line it was posted with.
            JSONObject obj = new JSONObject(this.line);
            this.task.checkOut.progressDialog.dismiss();
            Toast.makeText(this.task.checkOut.getApplicationContext(), obj.getString("message"), Toast.LENGTH_SHORT).show();
            // Success is found only by comparing the message text exactly as the server spells it;
            // any other message just leaves the toast.
            if (obj.getString("message").equalsIgnoreCase("Order checkout sucessfully")) {
                AppState.orderNumber = "";
                this.task.checkOut.showOrderStatus(obj.getString("message"));
            }
            Log.d("My App", obj.toString());
        } catch (Throwable th) {
            try {
                // If the first failure was a parse error, this parse fails the same way and only
                // the inner catch runs, which dismisses the dialog.
                JSONObject json_data = new JSONObject(this.line);
                if (json_data.getString("message").equalsIgnoreCase("Order checkout sucessfully")) {
                    Toast.makeText(this.task.checkOut.getApplicationContext(), json_data.getString("message"), Toast.LENGTH_SHORT).show();
                    // This fallback path does not clear AppState.orderNumber.
                    this.task.checkOut.showOrderStatus(json_data.getString("message"));
                } else {
                    Toast.makeText(this.task.checkOut.getApplicationContext(), this.line, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e1) {
                this.task.checkOut.progressDialog.dismiss();
                e1.printStackTrace();
            }
            // Logged after every failure of the first block, whichever inner path ran.
            Log.e("My App", "Could not parse malformed JSON: \"" + this.line + "\"");
        }
    }
}
