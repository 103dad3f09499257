/*
 * Handles a failed Volley request from View_Order. It opens OrderList, finishes View_Order, and
 * then shows a long toast whose text depends on the error type.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class OrderErrorListener implements Response.ErrorListener {
    final View_Order order;

    OrderErrorListener(View_Order order) {
        this.order = order;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Navigation happens before the message, so every error type leaves the order screen.
        Intent i = new Intent(this.order, OrderList.class);
        this.order.startActivity(i);
        this.order.finish();
        String message;
        // In Volley, NoConnectionError is a subclass of NetworkError, so it must be tested before
        // the NetworkError branch to get the "Network Error" text.
        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            message = "Network Error";
            Toast.makeText(this.order, message, Toast.LENGTH_LONG).show();
        } else if (error instanceof AuthFailureError) {
            message = "Server AuthFailureError  Error";
            Toast.makeText(this.order, message, Toast.LENGTH_LONG).show();
        } else if (error instanceof ServerError) {
            message = "Server " + "  Error";
            Toast.makeText(this.order, message, Toast.LENGTH_LONG).show();
        } else if (error instanceof NetworkError) {
            message = "Network " + "  Error";
            Toast.makeText(this.order, message, Toast.LENGTH_LONG).show();
        } else if (error instanceof ParseError) {
            message = "ParseError " + "  Error";
            Toast.makeText(this.order, message, Toast.LENGTH_LONG).show();
        } else {
            // Any other error type shows its own message text.
            message = error.getMessage();
            Toast.makeText(this.order, message, Toast.LENGTH_LONG).show();
        }
    }
}
