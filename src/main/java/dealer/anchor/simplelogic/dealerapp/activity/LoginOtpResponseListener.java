/*
 * Handles the JSON reply to an OTP request on the login screen. It shows the server's message
 * field as a centred toast and closes the progress dialog on every path.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class LoginOtpResponseListener implements Response.Listener<JSONObject> {
    private final LoginActivity activity;

    LoginOtpResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.i("volley", "response: " + response);
        Log.d("jV", "JV length" + response.length());
        try {
            String data;
            // A reply without a "message" key falls back to the literal text "data", which is then
            // shown as the toast.
            if (response.has("message")) {
                data = response.getString("message");
            } else {
                data = "data";
            }
            Toast toast;
            // The resend confirmation, matched ignoring case, gets a long toast; any other text
            // gets a short one.
            if (data.equalsIgnoreCase("resend otp successfully")) {

                activity.progressDialog.dismiss();
                toast = Toast.makeText(activity, "" + data, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);

            } else {
                activity.progressDialog.dismiss();
                toast = Toast.makeText(activity, data, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        } catch (JSONException e) {
            e.printStackTrace();

            activity.progressDialog.dismiss();

        }

        // These dismissals run whether or not reading the JSON failed.
        activity.progressDialog.dismiss();

        activity.progressDialog.dismiss();
    }
}
