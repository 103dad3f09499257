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
 * Holds the Order_Status screen, but no branch reads from it.
 */
class OrderStatusErrorListener implements Response.ErrorListener {
    final Order_Status status;

    OrderStatusErrorListener(Order_Status status) {
        this.status = status;
    }

    // Errors are checked by type but not reported.
    @Override
    public void onErrorResponse(VolleyError error) {

        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {

        } else if (error instanceof AuthFailureError) {
        } else if (error instanceof ServerError) {
        } else if (error instanceof NetworkError) {
        } else if (error instanceof ParseError) {
        } else {
        }
    }
}
