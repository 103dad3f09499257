/*
 * Turns a Volley failure on the User_Profile screen into a long toast naming the kind of error,
 * then closes the screen's progress dialog.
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

class ProfileErrorListener implements Response.ErrorListener {
    final User_Profile profile;

    ProfileErrorListener(User_Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast t;

        // The checks run in order. Volley's NoConnectionError is a NetworkError subclass, so it is
        // caught by this first test. Timeouts, lost connections and other network errors all end
        // up with the same offline message.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            t = Toast.makeText(profile, "your internet connection is not working, saving locally. Please sync when Internet is available", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            t = Toast.makeText(profile, "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            t = Toast.makeText(profile, "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            t = Toast.makeText(profile, "your internet connection is not working, saving locally. Please sync when Internet is available", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            t = Toast.makeText(profile, "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // Any other error type shows the error's own message.
            t = Toast.makeText(profile, error.getMessage(), Toast.LENGTH_LONG);
        }
        t.show();
        // The dialog is dismissed after the toast for every kind of error.
        profile.progressDialog.dismiss();
    }
}
