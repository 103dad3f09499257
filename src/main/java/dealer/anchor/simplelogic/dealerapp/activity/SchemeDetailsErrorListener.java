/*
 * Volley error listener for Scheme_Details that sorts the failure by error type. Every branch is
 * empty, so no error changes any state or shows anything.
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

class SchemeDetailsErrorListener implements Response.ErrorListener {
    final Scheme_Details owner;

    SchemeDetailsErrorListener(Scheme_Details scheme_Details) {
        this.owner = scheme_Details;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // NoConnectionError is tested before NetworkError because Volley's NoConnectionError
        // extends NetworkError, so the reverse order would send it to the NetworkError branch.
        if (volleyError instanceof TimeoutError) {
        } else if (volleyError instanceof AuthFailureError) {
        } else if (volleyError instanceof ServerError) {
        } else if (volleyError instanceof NoConnectionError) {
        } else if (volleyError instanceof NetworkError) {
        } else if (volleyError instanceof ParseError) {
        }
    }
}
