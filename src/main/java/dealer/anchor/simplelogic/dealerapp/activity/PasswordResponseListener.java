/*
 * Handles the JSON reply to RegisterScreen3's password request. The reply's "message" field is
 * compared, ignoring case, with the success text. On a match it is shown as a long, centred toast
 * and LoginActivity is opened. Otherwise the message is shown as a short, centred toast and the
 * screen stays. The progress dialog is dismissed on every path.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class PasswordResponseListener implements Response.Listener<JSONObject> {
    final RegisterScreen3 screen;

    PasswordResponseListener(RegisterScreen3 screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.i("volley", "response: " + response);
        Log.d("jV", "JV length" + response.length());
        String message;
        try {
            if (response.has("message")) {
                message = response.getString("message");
            } else {
                // A reply with no "message" key is treated as a failure, and its toast reads
                // "data".
                message = "data";
            }
            // Case is ignored, so "Set Password Successfully" also counts as success.
            if (message.equalsIgnoreCase("set password successfully")) {
                this.screen.progressDialog.dismiss();
                Toast toast = Toast.makeText(this.screen, message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                Intent intent = new Intent(this.screen, LoginActivity.class);
                this.screen.startActivity(intent);
            } else {
                this.screen.progressDialog.dismiss();
                Toast toast = Toast.makeText(this.screen, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } catch (JSONException exception) {
            // If reading "message" throws, no toast is shown and only the dialog is closed.
            exception.printStackTrace();
            this.screen.progressDialog.dismiss();
        }
        this.screen.progressDialog.dismiss();
        this.screen.progressDialog.dismiss();
    }
}
