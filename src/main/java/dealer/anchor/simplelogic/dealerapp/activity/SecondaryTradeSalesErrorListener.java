/*
 * Picks a toast runnable by Volley error type for the secondary sales task and posts it to the
 * host activity's UI thread, followed by a runnable that dismisses the response dialog. Each
 * runnable gets this listener, so it can reach the activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class SecondaryTradeSalesErrorListener implements Response.ErrorListener {
    final Secondary_Trade_Sales.CreateSalesTask holder;

    SecondaryTradeSalesErrorListener(Secondary_Trade_Sales.CreateSalesTask secondaryTradeSalesTask) {
        this.holder = secondaryTradeSalesTask;
    }

    public void onErrorResponse(VolleyError volleyError) {
        // NoConnectionError extends NetworkError, so this branch has to come before the
        // NetworkError test.
        if ((volleyError instanceof TimeoutError) || (volleyError instanceof NoConnectionError)) {
            this.holder.outer.runOnUiThread(new OfflineSaveToast(this));
        } else if (volleyError instanceof AuthFailureError) {
            this.holder.outer.runOnUiThread(new AuthFailureToastRunnable(this));
        } else if (volleyError instanceof ServerError) {
            this.holder.outer.runOnUiThread(new ServerErrorToastTask(this));
        } else if (volleyError instanceof NetworkError) {
            this.holder.outer.runOnUiThread(new NetworkErrorToastTask(this));
        } else if (volleyError instanceof ParseError) {
            this.holder.outer.runOnUiThread(new ParseErrorToast(this));
        } else {
            // The fallback runnable also receives the error itself, for its message.
            this.holder.outer.runOnUiThread(new ErrorToastRunnable(this, volleyError));
        }
        // Posted after the toast runnable in every branch, so the dismiss runs after it on the
        // same queue.
        this.holder.outer.runOnUiThread(new ResponseDismissRunnable(this));
    }
}
