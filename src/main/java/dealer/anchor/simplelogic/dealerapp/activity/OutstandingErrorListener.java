/*
 * Receives failed Volley requests for the OutstandingDetails screen and sorts each error by its
 * Volley subclass.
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

class OutstandingErrorListener implements Response.ErrorListener {
    final OutstandingDetails details;

    OutstandingErrorListener(OutstandingDetails outstandingDetails) {
        details = outstandingDetails;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Order matters where types overlap: in Volley, NoConnectionError extends NetworkError, so
        // it is tested first or it would fall into the NetworkError branch.
        if (error instanceof TimeoutError) {
        } else if (error instanceof NoConnectionError) {
        } else if (error instanceof AuthFailureError) {
        } else if (error instanceof ServerError) {
        } else if (error instanceof NetworkError) {
        } else {
            boolean isParseError = error instanceof ParseError;
        }
    }
}
