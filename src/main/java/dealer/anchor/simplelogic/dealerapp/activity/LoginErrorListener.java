/*
 * Reports a failed login request as a long toast chosen by the VolleyError subclass, then
 * dismisses the login screen's progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class LoginErrorListener implements Response.ErrorListener {
    LoginErrorListener(LoginActivity paramLoginActivity) {
        this.loginActivity = paramLoginActivity;
    }

    @Override
    public void onErrorResponse(VolleyError response) {
        Toast toast = null;
        // Timeout, no connection and any other NetworkError all show the same offline text.
        // NoConnectionError is itself a NetworkError, so this check must stay ahead of that
        // branch.
        if ((response instanceof TimeoutError) || (response instanceof NoConnectionError)) {
            toast = Toast.makeText(this.loginActivity, "your internet connection is not working, saving locally. Please sync when Internet is available", Toast.LENGTH_LONG);
        } else if (response instanceof AuthFailureError) {
            toast = Toast.makeText(this.loginActivity, "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (response instanceof ServerError) {
            toast = Toast.makeText(this.loginActivity, "Server   Error", Toast.LENGTH_LONG);
        } else if (response instanceof NetworkError) {
            toast = Toast.makeText(this.loginActivity, "your internet connection is not working, saving locally. Please sync when Internet is available", Toast.LENGTH_LONG);
        } else if (!(response instanceof ParseError)) {
            // Errors not matched above fall back to the error's own message.
            toast = Toast.makeText(this.loginActivity, response.getMessage(), Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(this.loginActivity, "ParseError   Error", Toast.LENGTH_LONG);
        }
        toast.show();
        // Runs after the toast on every path. progressDialog must already be set on the activity
        // when the request fails.
        this.loginActivity.progressDialog.dismiss();
    }

    final LoginActivity loginActivity;
}
