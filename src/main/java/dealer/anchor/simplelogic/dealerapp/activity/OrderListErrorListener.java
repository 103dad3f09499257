/*
 * Volley error callback for OrderList: it closes a dialog through DismissDialogRunnable3 and then
 * shows a long toast chosen by the error's type.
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

class OrderListErrorListener implements Response.ErrorListener {
    final OrderList list;

    OrderListErrorListener(OrderList list) {
        this.list = list;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // runOnUiThread runs the runnable at once on the UI thread and posts it from any other
        // thread.
        this.list.runOnUiThread(new DismissDialogRunnable3(this));
        // Volley's NoConnectionError extends NetworkError, so it must be tested before the
        // NetworkError branch to get its own message.
        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            Toast.makeText(this.list, "Network Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof AuthFailureError) {
            Toast.makeText(this.list, "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof ServerError) {
            Toast.makeText(this.list, "Server   Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof NetworkError) {
            Toast.makeText(this.list, "Network   Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof ParseError) {
            Toast.makeText(this.list, "ParseError   Error", Toast.LENGTH_LONG).show();
        } else {
            // Any other error type falls back to the error's own message text.
            Toast.makeText(this.list, error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
