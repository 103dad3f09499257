/*
 * Handles a failed Volley request for Favourite_Order by re-enabling its download control and
 * showing a long toast chosen by the error's class.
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

class OrderDownloadErrorListener implements Response.ErrorListener {

    final Favourite_Order order;

    OrderDownloadErrorListener(Favourite_Order order) {
        this.order=order;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast t;
        // Enabled and clickable are restored before the toast, so the user can tap download again
        // after any failure.
        order.downloadContainer.setEnabled(true);
        order.downloadContainer.setClickable(true);
        // NoConnectionError is a Volley NetworkError, so it is caught by this first test together
        // with TimeoutError and shows "Network Error"; only other NetworkErrors reach the spaced
        // "Network   Error". Any type not matched shows error.getMessage().
        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            t = Toast.makeText(order.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            t = Toast.makeText(order.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            t = Toast.makeText(order.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            t = Toast.makeText(order.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            t = Toast.makeText(order.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            t = Toast.makeText(order.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        }
        t.show();
    }
}
