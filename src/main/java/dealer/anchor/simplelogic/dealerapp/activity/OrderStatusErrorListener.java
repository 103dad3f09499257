/*
 * Turns a Volley failure on the order status request into a long toast on the Order_Status screen.
 * The branches are tested in order, and in Volley NoConnectionError is a subclass of NetworkError.
 * Testing it first therefore gives it the network-unavailable message instead of the general
 * network error message.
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
import android.widget.Toast;

/**
 * Holds the Order_Status screen, on which each branch reports the error.
 */
class OrderStatusErrorListener implements Response.ErrorListener {
    final Order_Status status;

    OrderStatusErrorListener(Order_Status status) {
        this.status = status;
    }

    // Errors are checked by type and reported to the user.
    @Override
    public void onErrorResponse(VolleyError error) {

        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            Toast.makeText(status, "Network is not available. Please try again.", Toast.LENGTH_LONG).show();
        } else if (error instanceof AuthFailureError) {
            Toast.makeText(status, "Server authentication failed.", Toast.LENGTH_LONG).show();
        } else if (error instanceof ServerError) {
            Toast.makeText(status, "Server error. Please try again.", Toast.LENGTH_LONG).show();
        } else if (error instanceof NetworkError) {
            Toast.makeText(status, "Network error. Please try again.", Toast.LENGTH_LONG).show();
        } else if (error instanceof ParseError) {
            // ParseError means a response arrived but Volley could not parse it.
            Toast.makeText(status, "Unable to read server response.", Toast.LENGTH_LONG).show();
        } else {
            // Any error not matched above, such as a plain VolleyError, gets this fallback
            // message.
            Toast.makeText(status, "Unable to load order status.", Toast.LENGTH_LONG).show();
        }
    }
}
