/*
 * On any Volley error for OrderList, starts MainActivity, finishes OrderList, and then shows a
 * long toast naming the kind of error.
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

class OrderListErrorFinishListener implements Response.ErrorListener {
    final OrderList owner;

    OrderListErrorFinishListener(OrderList orderList) {
        this.owner = orderList;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Navigation happens first; the toasts use the application context, so they still show
        // after OrderList finishes.
        Intent it = new Intent(this.owner, MainActivity.class);
        this.owner.startActivity(it);
        this.owner.finish();
        Toast toast;
        // NoConnectionError extends NetworkError in Volley, so it is caught here first; example: a
        // lost connection shows "Network Error", while another NetworkError shows "Network
        // Error".
        if ((volleyError instanceof TimeoutError) || (volleyError instanceof NoConnectionError)) {
            toast = Toast.makeText(this.owner.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (volleyError instanceof AuthFailureError) {
            toast = Toast.makeText(this.owner.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (volleyError instanceof ServerError) {
            toast = Toast.makeText(this.owner.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (volleyError instanceof NetworkError) {
            toast = Toast.makeText(this.owner.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (volleyError instanceof ParseError) {
            toast = Toast.makeText(this.owner.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // Errors of any other type show the error's own message text.
            toast = Toast.makeText(this.owner.getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
