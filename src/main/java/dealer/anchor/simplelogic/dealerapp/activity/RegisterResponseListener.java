/*
 * Handles the server's JSON reply to a dealer registration request from RegisterScreen1. The
 * reply's "message" value decides the outcome. If it matches the success text, ignoring case, the
 * app moves to RegisterScreen2 with the mobile number and finishes the first screen. Any other
 * text is shown in a centred toast. Every path that passes the null check closes the progress
 * dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterResponseListener implements Response.Listener<JSONObject> {
    final RegisterScreen1 screen;
    final String mobileNumber;

    RegisterResponseListener(RegisterScreen1 registerScreen1, String mobile) {
        this.screen = registerScreen1;
        this.mobileNumber = mobile;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.i("volley", "response: " + response);
        Log.d("jV", "JV length" + response.length());
        // If the screen has no progress dialog, the reply is dropped, with no toast and no
        // navigation.
        if (screen.progressDialog == null) {
            return;
        }
        try {
            String message;
            // A reply without "message" gives the text "data". That matches neither known message,
            // so it is shown as a toast.
            if (response.has("message")) {
                message = response.getString("message");
            } else {
                message = "data";
            }
            if (message.equalsIgnoreCase("DealerUser registration successfully")) {
                screen.progressDialog.dismiss();
                  Toast toast = Toast.makeText(screen, message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                Intent i = new Intent(screen, RegisterScreen2.class);
                // The number passed in at construction is sent under the "User_mobile" key.
                i.putExtra("User_mobile", mobileNumber);
                screen.startActivity(i);

                screen.finish();
            } else if (message.equalsIgnoreCase("Customer not found.")) {
                screen.progressDialog.dismiss();

                Toast toast = Toast.makeText(screen, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                screen.progressDialog.dismiss();

                Toast toast = Toast.makeText(screen, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            screen.progressDialog.dismiss();
        }
        screen.progressDialog.dismiss();
        screen.progressDialog.dismiss();

    }
}
