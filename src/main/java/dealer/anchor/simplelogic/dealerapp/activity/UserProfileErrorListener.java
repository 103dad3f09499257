/*
 * Volley error callback for a User_Profile that tests the error against the timeout,
 * no-connection, auth-failure, server, network and parse types, without changing the profile or
 * showing anything.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class UserProfileErrorListener implements Response.ErrorListener {
    final User_Profile profile;

    UserProfileErrorListener(User_Profile profile) {
        this.profile = profile;
    }

    public void onErrorResponse(VolleyError volleyerror) {
        // The error kinds are told apart, but none of them is handled.
        if (!(volleyerror instanceof TimeoutError) && !(volleyerror instanceof NoConnectionError)
                && !(volleyerror instanceof AuthFailureError) && !(volleyerror instanceof ServerError)
                && !(volleyerror instanceof NetworkError)) {
            boolean serverError = volleyerror instanceof ParseError;
        }
    }
}
