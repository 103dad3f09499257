/*
 * Handles the JSON reply to an OTP request from LoginActivity. When "message" equals "OTP Sent
 * Successfully", ignoring case, the OTP, password and confirm-password containers and the resend
 * button appear, okButton is relabelled "OK", and a long centered toast shows. Any other message
 * shows in a short centered toast. The progress dialog is dismissed on every path, including a
 * JSON error.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class OtpResponseListener implements Response.Listener<JSONObject> {
    final LoginActivity activity;

    OtpResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.i("volley", "response: " + response);
        Log.d("jV", "JV length" + response.length());

        try {
            String msg;
            if (response.has("message")) {
                // A reply without a "message" key is shown to the user as the text "data".
                msg = response.getString("message");
            } else
                msg = "data";

            // Assigned in both branches below, so it is never null when shown.
            Toast toast = null;
            if (msg.equalsIgnoreCase("OTP Sent Successfully")) {
                activity.progressDialog.dismiss();
                activity.okButton.setText("OK");
                activity.otpContainer.setVisibility(View.VISIBLE);
                activity.passwordContainer.setVisibility(View.VISIBLE);
                activity.passwordMatchContainer.setVisibility(View.VISIBLE);
                activity.resendOtpButton.setVisibility(View.VISIBLE);

                toast = Toast.makeText(activity, msg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);

            } else {
                activity.progressDialog.dismiss();
                toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }

            toast.show();
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
        }

        activity.progressDialog.dismiss();
        activity.progressDialog.dismiss();
    }
}
