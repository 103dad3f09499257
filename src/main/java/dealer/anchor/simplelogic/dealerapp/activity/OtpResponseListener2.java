/*
 * Volley success callback for the OTP check on the second registration screen. It reads the
 * response's message, falling back to "data" when the key is absent. On the success text it opens
 * RegisterScreen3 with the user's mobile number and finishes this screen; otherwise it only shows
 * the message. Each branch closes the progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

    class OtpResponseListener2 implements Response.Listener<JSONObject> {
        final RegisterScreen2 outer;

        OtpResponseListener2(RegisterScreen2 outer) {
            this.outer = outer;
        }

        @Override
        public void onResponse(JSONObject response) {
            Log.i("volley", "response: " + response);
            Log.d("jV", "JV length" + response.length());

            try {
                // A missing message key gives the fallback text, which matches neither known reply
                // and so lands in the last branch.
                String message = response.has("message") ? response.getString("message") : "data";


                // Matching is case-insensitive but otherwise exact, so any other wording of the
                // reply only produces a plain toast.
                if (message.equalsIgnoreCase("verify otp successfully")) {
                    outer.progressDialog.dismiss();
                    Toast toast = Toast.makeText(outer, message, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    Intent intent = new Intent(
                            outer, RegisterScreen3.class);
                    // The mobile number is passed to the next screen under the User_mobile extra.
                    intent.putExtra("User_mobile", outer.mobileNumber);
                    outer.startActivity(intent);

                    outer.finish();
                } else if (message.equalsIgnoreCase("otp not match.")) {
                    outer.progressDialog.dismiss();
                    Toast toast = Toast.makeText(outer, message, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    outer.progressDialog.dismiss();
                    Toast toast = Toast.makeText(outer, message, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }


            } catch (JSONException e) {
                e.printStackTrace();
                outer.progressDialog.dismiss();
            }
            outer.progressDialog.dismiss();
            outer.progressDialog.dismiss();
        }
    }
