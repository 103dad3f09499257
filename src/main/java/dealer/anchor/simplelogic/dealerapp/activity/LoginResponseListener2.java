/*
 * Handles the login server's JSON reply. It stores any returned user id, IMEI, SFTP user name and
 * SFTP password in the activity's deviceKeyHelper. When the message is "logged in successfully" it
 * also stores the login email and the customer profile fields, shows the message and opens
 * MainActivity. Any other message is shown in a short centred toast and the user stays on the
 * login screen, and the progress dialog is dismissed on every path.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class LoginResponseListener2 implements Response.Listener<JSONObject> {
    final LoginActivity activity;

    LoginResponseListener2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        String message;
        Log.i("volley", "response received");
        Log.d("jV", "JV length" + response.length());
        try {
            // A reply without "message" gets the default text "data". That never matches the
            // success text, so such a reply is handled as a failure and the toast shows "data".
            if (response.has("message") || response.has("message")) {
                message = response.getString("message");
            } else
                message = "data";

            // Each of these keys is stored only when present. If a key is missing its setter is
            // not called, and the helper keeps whatever it held before.
            if (response.has("dealer_user_id")) {
                String dealer_user_id = response.getString("dealer_user_id");
                activity.deviceKeyHelper.setUserId(dealer_user_id);
                Log.d("USER ID", "USER ID" + activity.deviceKeyHelper.getUserId());

            }
            if (response.has("imei_no")) {
                String imei_no = response.getString("imei_no");
                activity.deviceKeyHelper.setImei(imei_no);
                Log.d("USER IMEI", "USER IMEI" + activity.deviceKeyHelper.getImei());

            }

            if (response.has("sftp_user_name")) {
                String sftp_user_name = response.getString("sftp_user_name");
                activity.deviceKeyHelper.setSftpUserName(sftp_user_name);

                Log.d("sftp_user_name", "sftp_user_name " + activity.deviceKeyHelper.getSftpUserName());

            }
            if (response.has("sftp_password")) {
                String sftp_password = response.getString("sftp_password");
                activity.deviceKeyHelper.setSftpPassword(sftp_password);

            }

            // The comparison ignores case, so for example "Logged In Successfully" also counts as
            // success.
            if (message.equalsIgnoreCase("logged in successfully")) {
                // The stored email is the trimmed text of emailText, so surrounding spaces are
                // dropped.
                activity.deviceKeyHelper.setLoginEmail(activity.emailText.getText().toString().trim());
                try {
                    // getJSONArray throws a JSONException if "customer" is missing or is not an
                    // array. The inner catch takes it, so the login still goes on to MainActivity,
                    // just without profile fields.
                    JSONArray loginArray = response.getJSONArray("customer");
                    Log.i("volley", "response reg customer Length: " + loginArray.length());
                    Log.d("volley", "customer" + loginArray.toString());
                    activity.deviceKeyHelper.setLoginEmail(activity.emailText.getText().toString().trim());
                    if (loginArray.length() > 0) {
                        // Every element writes to the same helper fields. With two customers, for
                        // example, the second customer's name, email and other fields are the ones
                        // that remain.
                        for (int k = 0; k < loginArray.length(); k++) {
                            JSONObject loginjsonobject = loginArray.getJSONObject(k);

                            // Each value passes through InputValidator.sanitize before it is
                            // stored. A missing key makes getString throw, which ends the loop;
                            // fields already set by then keep their values.
                            activity.deviceKeyHelper.setName(InputValidator.sanitize(loginjsonobject.getString("name")));
                            activity.deviceKeyHelper.setEmail(InputValidator.sanitize(loginjsonobject.getString("email")));
                            activity.deviceKeyHelper.setAddress(InputValidator.sanitize(loginjsonobject.getString("address")));
                            activity.deviceKeyHelper.setShopName(InputValidator.sanitize(loginjsonobject.getString("shop_name")));
                            activity.deviceKeyHelper.setCode(InputValidator.sanitize(loginjsonobject.getString("code")));
                            activity.deviceKeyHelper.setDob(InputValidator.sanitize(loginjsonobject.getString("dob")));
                            activity.deviceKeyHelper.setAnniversaryDate(InputValidator.sanitize(loginjsonobject.getString("anniversary_date")));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dialog is closed before MainActivity starts. finish() then removes the login
                // screen, so Back does not return to it.
                activity.progressDialog.dismiss();
                Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                Intent i = new Intent(activity, MainActivity.class);
                activity.startActivity(i);
                activity.finish();
            } else {
                Toast toast;
                // All non-success messages, including these two named ones, get the same dismiss
                // and the same short centred toast.
                if (message.equalsIgnoreCase("Dealer user not registered")) {
                    activity.progressDialog.dismiss();
                    toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else if (message.equalsIgnoreCase("Customer not found")) {
                    activity.progressDialog.dismiss();
                    toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {
                    activity.progressDialog.dismiss();
                    toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }

                toast.show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
        }
        // This line is reached on every path, including after the success navigation. Dismissing a
        // dialog that is already dismissed has no further effect.
        activity.progressDialog.dismiss();
    }
}
