/*
 * Volley error callback created with a Brochures screen. It sorts the failure by its error type.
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

/**
 * Error listener for Brochures; every error type falls through without any action, so the screen
 * is left unchanged.
 */
class BrochuresCountErrorListener implements Response.ErrorListener {
    final Brochures brochures;

    BrochuresCountErrorListener(Brochures brochures1) {
        brochures = brochures1;
    }

    @Override
    public void onErrorResponse(VolleyError x) {
        // Volley's NoConnectionError is a subclass of NetworkError, so it is tested first. Under
        // the chain's order it would otherwise land in the NetworkError branch.
        if (x instanceof TimeoutError) {
        } else if (x instanceof NoConnectionError) {
        } else if (x instanceof AuthFailureError) {
        } else if (x instanceof ServerError) {
        } else if (x instanceof NetworkError) {
        } else {
            boolean flag = x instanceof ParseError;
        }
    }
}
