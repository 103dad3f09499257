/*
 * Handles a failed replicate-order request sent by ReplicateOrderRunnable2. It closes the
 * OrderList progress dialog, then shows a long toast naming the kind of error. The activity is
 * reached through the runnable's task, so owner.owner.activity is the OrderList that sent the
 * request.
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

class ReplicateOrderErrorListener implements Response.ErrorListener {
    final ReplicateOrderRunnable2 owner;

    ReplicateOrderErrorListener(ReplicateOrderRunnable2 replicateOrderRunnable2) {
        this.owner = replicateOrderRunnable2;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast toast;
        // Dismissed before the message is chosen, so the dialog is already gone when the toast
        // appears.
        this.owner.owner.activity.progressDialog.dismiss();
        // NoConnectionError extends NetworkError in Volley, so it is caught with timeouts before
        // the NetworkError branch; example: a ParseError fails the first four tests and shows
        // "ParseError   Error".
        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            toast = Toast.makeText(this.owner.owner.activity.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            toast = Toast.makeText(this.owner.owner.activity.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            toast = Toast.makeText(this.owner.owner.activity.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            toast = Toast.makeText(this.owner.owner.activity.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            toast = Toast.makeText(this.owner.owner.activity.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // Errors of any other type show the error's own message text.
            toast = Toast.makeText(this.owner.owner.activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
        this.owner.owner.activity.progressDialog.dismiss();
    }
}
