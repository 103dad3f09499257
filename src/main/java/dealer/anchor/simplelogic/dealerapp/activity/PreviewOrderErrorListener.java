/*
 * Handles a failed Volley request from PreviewOrderSwipeActivity. It posts a
 * ProgressDismissRunnable2 to the UI thread to close the progress display, then shows a long toast
 * matched to the error type.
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

class PreviewOrderErrorListener implements Response.ErrorListener {
    final PreviewOrderSwipeActivity owner;

    PreviewOrderErrorListener(PreviewOrderSwipeActivity previewOrderSwipeActivity) {
        this.owner = previewOrderSwipeActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // runOnUiThread runs the runnable at once when called on the UI thread, which is where
        // Volley delivers errors by default, so the dismissal happens before the toast appears.
        this.owner.runOnUiThread(new ProgressDismissRunnable2(this));
        Toast toast;
        // Checked in this order because NoConnectionError is a NetworkError subclass; example: a
        // ServerError skips the first two tests and shows "Server   Error".
        if ((volleyError instanceof TimeoutError) || (volleyError instanceof NoConnectionError)) {
            toast = Toast.makeText(this.owner, "Network Error", Toast.LENGTH_LONG);
        } else if (volleyError instanceof AuthFailureError) {
            toast = Toast.makeText(this.owner, "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (volleyError instanceof ServerError) {
            toast = Toast.makeText(this.owner, "Server   Error", Toast.LENGTH_LONG);
        } else if (volleyError instanceof NetworkError) {
            toast = Toast.makeText(this.owner, "Network   Error", Toast.LENGTH_LONG);
        } else if (volleyError instanceof ParseError) {
            toast = Toast.makeText(this.owner, "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // Errors of any other type show the error's own message text.
            toast = Toast.makeText(this.owner, volleyError.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
