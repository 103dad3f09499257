/*
 * Handles the JSON reply to the OTP request on RegisterScreen2. It reads the message, shows it in
 * a centered toast and closes the progress dialog whatever the reply holds.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener class for the OTP request response
 */
class RegisterOtpResponseListener implements Response.Listener<JSONObject> {
    final RegisterScreen2 registerScreen2;

    RegisterOtpResponseListener(RegisterScreen2 registerScreen2) {
        this.registerScreen2 = registerScreen2;
    }

    @Override
    public void onResponse(JSONObject response) {

        Log.i("volley", "response: " + response);
        // Without a "message" key the toast shows "data".
        String message = "data";
        Log.d("jV", "JV length" + response.length());
        try {
            if (response.has("message")) {
                message = response.getString("message");

            }
            // The success text is matched ignoring case and gets a long toast; any other message
            // gets a short one.
            if (message.equalsIgnoreCase("OTP Sent Successfully")) {
                registerScreen2.progressDialog.dismiss();
                Toast toast = Toast.makeText(registerScreen2, message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                registerScreen2.progressDialog.dismiss();
                Toast toast = Toast.makeText(registerScreen2, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

        } catch (JSONException e) {
            // On a JSON error no toast appears, but the dialog is still dismissed.
            e.printStackTrace();
            registerScreen2.progressDialog.dismiss();

        }

        registerScreen2.progressDialog.dismiss();

        registerScreen2.progressDialog.dismiss();
    }

}
