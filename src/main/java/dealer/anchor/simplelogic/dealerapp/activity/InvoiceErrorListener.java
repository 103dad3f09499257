/*
 * Handles a failed Volley request made through a FavouriteReplicateRunnable. It reaches the screen
 * through source.owner.parent, dismisses that screen's progress dialog and shows a long toast
 * chosen by the error's class.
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

class InvoiceErrorListener implements Response.ErrorListener
{
    final FavouriteReplicateRunnable source;

    InvoiceErrorListener(FavouriteReplicateRunnable src)
    {
        // init
        this.source=src;
    }

    /**
     * source, source.owner, source.owner.parent and its progressDialog must all be non-null, since
     * the chain is followed without checks.
     */
    @Override

    public void onErrorResponse(VolleyError error)
    {
        // progress dialog dismiss
        source.owner.parent.progressDialog.dismiss();

        Toast toast;

        // message depends on the kind of error


        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            // NoConnectionError is a NetworkError subclass in Volley, so it is tested before the
            // NetworkError branch. Timeouts share this text.
            toast = Toast.makeText(source.owner.parent.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            toast = Toast.makeText(source.owner.parent.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            toast = Toast.makeText(source.owner.parent.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            toast = Toast.makeText(source.owner.parent.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            toast = Toast.makeText(source.owner.parent.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // Any other error shows its own message.
            toast = Toast.makeText(source.owner.parent.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);    // remaining errors show their own message
        }

        // The dialog is dismissed again after the toast. A second dismiss on a closed dialog does
        // nothing.
        toast.show();


        // progress dialog dismiss
        source.owner.parent.progressDialog.dismiss();

    }
}
