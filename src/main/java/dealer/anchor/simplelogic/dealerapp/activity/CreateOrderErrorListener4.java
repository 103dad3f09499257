/*
 * Turns a failed Volley request from the order-creation screen into a long toast and closes that
 * screen's progress dialog. The error subtype picks the message, and nothing is retried.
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

class CreateOrderErrorListener4 implements Response.ErrorListener {
    final CreateOrder holder;

    CreateOrderErrorListener4(CreateOrder createOrder) {
        this.holder = createOrder;
    }

    public void onErrorResponse(VolleyError volleyError) {
        // Dismissed first so the spinner is gone before any toast; the same dialog is dismissed
        // again at the end.
        this.holder.progressDialog.dismiss();
        // Timeout and no-connection both read as a network problem. NoConnectionError is a
        // subclass of NetworkError in Volley, so it is caught here before the later NetworkError
        // branch.
        if ((volleyError instanceof TimeoutError) || (volleyError instanceof NoConnectionError)) {
            Toast.makeText(this.holder.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof AuthFailureError) {
            Toast.makeText(this.holder.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof ServerError) {
            Toast.makeText(this.holder.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof NetworkError) {
            Toast.makeText(this.holder.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof ParseError) {
            Toast.makeText(this.holder.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG).show();
        } else {
            // Fallback for any other VolleyError type shows the exception's own message text.
            Toast.makeText(this.holder.getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Second dismiss of the same dialog; dismiss on a dialog that is already closed does
        // nothing.
        this.holder.progressDialog.dismiss();
    }
}
