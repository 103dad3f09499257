/*
 * Handles the JSON reply to a login-screen request. It reads "message", or uses the text "data"
 * when that key is absent, and shows the text as a centered toast. Only "set password
 * successfully" also closes the forgot-password dialog. The progress dialog is dismissed on every
 * path, including a JSON failure.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseListener implements Response.Listener<JSONObject>
{
    //field
    final LoginActivity login;
    // constructor
    LoginResponseListener(LoginActivity loginref)
    {
        //init
        this.login=loginref;
    }
    @Override
    public void onResponse(JSONObject response)
    {

        Log.i("volley", "response: " + response);
        Log.d("jV","JV length"+response.length());


        // getString can throw JSONException. The catch below then dismisses the dialog without
        // showing a toast.
        try
        {
            String message=null;

            // message key exists or not

            if(response.has("message"))
            {

                // The server's text becomes both the branch selector and the toast text.
                message=response.getString("message");
            }

            else

            {
                // Without a "message" key, the reply falls into the last branch and shows the
                // toast "data".
                message="data";
            }

            Toast toast=null;

            // The match ignores case but must otherwise be exact. For example, "Set Password
            // Successfully" matches, but the same text with a trailing period does not.
            if(message.equalsIgnoreCase("set password successfully"))
            {
                // progress dialog dismiss
                login.progressDialog.dismiss();

                // forgot password dialog dismiss
                login.forgotPasswordDialog.dismiss();

                // success toast
                toast=Toast.makeText(login,message,Toast.LENGTH_LONG);
                // Offsets of 0,0 keep the toast exactly at the screen center.
                toast.setGravity(Gravity.CENTER, 0, 0);
            }

            else if(message.equalsIgnoreCase("OTP doesn't match"))
            {

                // progress dialog dismiss
                login.progressDialog.dismiss();

                // otp mismatch toast
                toast=Toast.makeText(login,message,Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);

            }

            else
            {
                // progress dialog dismiss
                login.progressDialog.dismiss();


                // other message toast
                toast=Toast.makeText(login,message,Toast.LENGTH_SHORT);
                // Any message other than the two known ones gets a shorter toast.
                toast.setGravity(Gravity.CENTER, 0, 0);
            }

            // show toast
            toast.show();



        }

        catch (JSONException e)
        {
            // The trace is printed and no toast is shown in this case.
            e.printStackTrace();

            // progress dialog dismiss
            login.progressDialog.dismiss();
        }


        // progress dialog dismiss
        login.progressDialog.dismiss();

        // progress dialog dismiss
        login.progressDialog.dismiss();
    }
}
