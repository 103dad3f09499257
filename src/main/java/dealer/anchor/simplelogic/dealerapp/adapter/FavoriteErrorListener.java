/*
 * Handles Volley request failures for OrderListAdapter. It closes the adapter's dialog through
 * DismissDialogRunnable3 on the UI thread, then shows a long toast chosen by the class of the
 * error.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class FavoriteErrorListener implements Response.ErrorListener {
    final OrderListAdapter owner;

    FavoriteErrorListener(OrderListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ((Activity)this.owner.context).runOnUiThread(new DismissDialogRunnable3(this));
        Toast toast;
        // These two types share the generic network message. Unmatched types show the error's own
        // message.
        if (!(error instanceof TimeoutError) && !(error instanceof NoConnectionError)) {
            if (error instanceof AuthFailureError) {
                toast = Toast.makeText(this.owner.context, "Server AuthFailureError  Error", Toast.LENGTH_LONG);
            } else if (error instanceof ServerError) {
                toast = Toast.makeText(this.owner.context, "Server   Error", Toast.LENGTH_LONG);
            } else if (error instanceof NetworkError) {
                toast = Toast.makeText(this.owner.context, "Network   Error", Toast.LENGTH_LONG);
            } else if (error instanceof ParseError) {
                toast = Toast.makeText(this.owner.context, "ParseError   Error", Toast.LENGTH_LONG);
            } else {
                toast = Toast.makeText(this.owner.context, error.getMessage(), Toast.LENGTH_LONG);
            }
        } else {
            toast = Toast.makeText(this.owner.context, "Network Error", Toast.LENGTH_LONG);
        }

        // By default Volley delivers error callbacks on the main thread, so the toast is built and
        // shown here directly.
        toast.show();
    }
}
