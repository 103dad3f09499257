/*
 * Volley error callback for the favorite-order request that OrderAdapter sends. It first posts a
 * dismissal of the adapter's progress dialog to the UI thread. It then shows a long toast whose
 * text depends on the error subclass.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class ErrorToastListener implements Response.ErrorListener {
    final OrderAdapter adapter;

    ErrorToastListener(OrderAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The adapter's context is cast to Activity, so the adapter must be built with an Activity
     * context or this cast throws ClassCastException.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        ((Activity) adapter.context).runOnUiThread(new DismissDialogRunnable(this));

        // Timeouts and missing connections share one message. NoConnectionError is tested before
        // the broader NetworkError branch, so that branch catches only the remaining network
        // failures.
        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            Toast.makeText(adapter.context, "Network Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof AuthFailureError) {
            Toast.makeText(adapter.context, "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof ServerError) {
            Toast.makeText(adapter.context, "Server   Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof NetworkError) {
            Toast.makeText(adapter.context, "Network   Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof ParseError) {
            Toast.makeText(adapter.context, "ParseError   Error", Toast.LENGTH_LONG).show();
        } else {
            // Any other VolleyError falls back to its own message text.
            Toast toast = Toast.makeText(adapter.context, error.getMessage(), Toast.LENGTH_LONG);
            toast.show();
        }
    }
}
