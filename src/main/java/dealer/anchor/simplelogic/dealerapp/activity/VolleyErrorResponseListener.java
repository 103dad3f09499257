/*
 * Volley error callback for the scheme filter screen. For every kind of error, it closes the
 * progress dialog, shows a long toast naming the error kind, then opens MainActivity and finishes
 * this screen.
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

import android.content.Intent;
import android.widget.Toast;

class VolleyErrorResponseListener implements Response.ErrorListener {
    final Scheme_Filter_Activity activity;

    VolleyErrorResponseListener(Scheme_Filter_Activity schemeFilterActivity) {
        this.activity = schemeFilterActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.progressDialog.dismiss();
        // In Volley, NoConnectionError extends NetworkError, so this test must stay ahead of the
        // NetworkError branch to show "Network Error" instead of "Network   Error".
        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            Toast.makeText(this.activity.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof AuthFailureError) {
            Toast.makeText(this.activity.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof ServerError) {
            Toast.makeText(this.activity.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof NetworkError) {
            Toast.makeText(this.activity.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG).show();
        } else if (error instanceof ParseError) {
            Toast.makeText(this.activity.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG).show();
        } else {
            // Errors of any other type fall back to the error's own message text.
            Toast.makeText(this.activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
        }
        // This runs after every branch, so a failed request always leaves the filter screen.
        Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
