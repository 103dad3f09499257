/*
 * Handles a failed favourite-order request. The screen is finished first, and then a long toast
 * names the kind of failure, chosen by the VolleyError subclass.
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

class FavouriteOrderErrorListener implements Response.ErrorListener {
    FavouriteOrderErrorListener(Favourite_Order paramFavourite_Order) {
        this.favouriteOrder = paramFavourite_Order;
    }

    @Override
    public void onErrorResponse(VolleyError response) {
        // Finishing first closes the screen on every error. The toasts use the application
        // context, which stays valid after finish().
        this.favouriteOrder.finish();
        Toast toast = null;
        // Timeout and no-connection share "Network Error". In Volley, NoConnectionError is a
        // subclass of NetworkError, so it is caught here before the NetworkError branch below
        // would show "Network   Error".
        if (!(response instanceof TimeoutError) && !(response instanceof NoConnectionError)) {
            if (response instanceof AuthFailureError) {
                toast = Toast.makeText(this.favouriteOrder.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
            } else if (response instanceof ServerError) {
                toast = Toast.makeText(this.favouriteOrder.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
            } else if (response instanceof NetworkError) {
                toast = Toast.makeText(this.favouriteOrder.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
            } else if (!(response instanceof ParseError)) {
                // Any other VolleyError that is not a ParseError shows its own message text.
                toast = Toast.makeText(this.favouriteOrder.getApplicationContext(), response.getMessage(), Toast.LENGTH_LONG);
            } else {
                toast = Toast.makeText(this.favouriteOrder.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
            }
        } else {
            toast = Toast.makeText(this.favouriteOrder.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        }
        toast.show();
    }

    final Favourite_Order favouriteOrder;
}
