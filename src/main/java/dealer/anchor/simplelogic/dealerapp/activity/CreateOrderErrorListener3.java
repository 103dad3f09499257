/*
 * Handles Volley errors for order creation. It dismisses the progress dialog, picks a long toast
 * text from the error's type, shows the toast using the application context, and calls dismiss
 * once more afterwards. Timeout and no-connection share one text; auth, server, network and parse
 * errors each have their own. Any other error shows its own message. No toast here is centred.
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

class CreateOrderErrorListener3 implements Response.ErrorListener {
    final CreateOrder order;

    CreateOrderErrorListener3(CreateOrder order) {
        this.order = order;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast toast;
        this.order.progressDialog.dismiss();
        // This test must precede the NetworkError branch, because Volley's NoConnectionError is a
        // subclass of NetworkError and would otherwise get the "Network   Error" text.
        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            toast = Toast.makeText(this.order.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            toast = Toast.makeText(this.order.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            toast = Toast.makeText(this.order.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            toast = Toast.makeText(this.order.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            toast = Toast.makeText(this.order.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);

        } else {
            // This is the fallback for any VolleyError not matched above; the toast text is
            // whatever getMessage returns for that error.
            toast = Toast.makeText(this.order.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);

        }
        toast.show();
        this.order.progressDialog.dismiss();
    }
}
