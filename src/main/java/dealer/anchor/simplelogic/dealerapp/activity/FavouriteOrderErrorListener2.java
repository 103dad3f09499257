/*
 * Handles a failed Volley request for Favourite_Order: it first posts ProgressDismissRunnable to
 * the UI thread, then shows a long toast whose text depends on the error's class.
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

class FavouriteOrderErrorListener2 implements Response.ErrorListener {
    final Favourite_Order order;

    FavouriteOrderErrorListener2(Favourite_Order order) {
        this.order = order;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Posted before the toast; when called on the UI thread, as Volley's default delivery
        // does, runOnUiThread runs it at once.
        this.order.runOnUiThread(new ProgressDismissRunnable(this));

        Toast toast;

        // Order matters: NoConnectionError is a subclass of NetworkError, so testing it here gives
        // "Network Error" instead of the later "Network   Error" text.
        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            toast = Toast.makeText(this.order, "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            toast = Toast.makeText(this.order, "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            toast = Toast.makeText(this.order, "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            toast = Toast.makeText(this.order, "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            toast = Toast.makeText(this.order, "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // Any other error shows its own message, which may be null.
            toast = Toast.makeText(this.order, error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
