/*
 * Volley error callback reached through a BrochureSpinnerListener. It first sends the user to
 * MainActivity and finishes the current activity. It then shows a long toast whose text depends on
 * the class of the error.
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

class VolleyErrorToastListener implements Response.ErrorListener {

    final BrochureSpinnerListener listener;

    VolleyErrorToastListener(BrochureSpinnerListener listener) {
        this.listener = listener;
    }

    public void onErrorResponse(VolleyError error) {
        // Navigation comes before the toast, so each toast uses the application context, which
        // stays valid after finish().
        Intent i = new Intent(listener.activity, MainActivity.class);
        listener.activity.startActivity(i);
        listener.activity.finish();
        // Order matters here: in Volley, NoConnectionError is a subclass of NetworkError. It must
        // be tested before the NetworkError branch, or it would get the generic network text.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            Toast.makeText(listener.activity.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof AuthFailureError) {
            Toast.makeText(listener.activity.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof ServerError) {
            Toast.makeText(listener.activity.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof NetworkError) {
            Toast.makeText(listener.activity.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof ParseError) {
            Toast.makeText(listener.activity.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG).show();
        } else {
            // Any other VolleyError falls through to here and shows the error's own message text.
            Toast.makeText(listener.activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
