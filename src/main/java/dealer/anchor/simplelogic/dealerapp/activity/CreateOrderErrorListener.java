/*
 * Handles a failed Volley request made for the CreateOrder screen. It dismisses that screen's
 * progress dialog and shows a long toast chosen by the error's class. Unlike the brochure handler,
 * it stays on the current screen.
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

class CreateOrderErrorListener implements Response.ErrorListener
{
    final CreateOrder order;

    CreateOrderErrorListener(CreateOrder order)
    {
        //init
        this.order=order;
    }

    /**
     * order.progressDialog must be non-null when this runs, since it is dismissed without a check.
     */
    @Override
    public void onErrorResponse(VolleyError error)
    {
        // progress dialog dismiss
        order.progressDialog.dismiss();

        Toast toast;

        // message depends on the kind of error


        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            // NoConnectionError is a NetworkError subclass in Volley, so it is tested before the
            // NetworkError branch. Here it gets the same text as a timeout.
            toast = Toast.makeText(order.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            toast = Toast.makeText(order.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            toast = Toast.makeText(order.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            toast = Toast.makeText(order.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            toast = Toast.makeText(order.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // Other errors show their own message.
            toast = Toast.makeText(order.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);    // remaining errors show their own message
        }

        // The dialog is dismissed once more after the toast. Dismissing a dialog that is already
        // closed has no effect.
        toast.show();


        // progress dialog dismiss
        order.progressDialog.dismiss();

    }
}
