/*
 * Volley error handler for the outstanding details request. It leaves OutstandingDetails for
 * MainActivity and then shows a toast naming the kind of failure.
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

class OutstandingErrorListener2 implements Response.ErrorListener {
    final OutstandingDetails details;

    OutstandingErrorListener2(OutstandingDetails details) {
        this.details = details;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Navigation comes before the toast. The toast uses the application context, so it still
        // shows after this activity finishes.
        Intent intent = new Intent(this.details, MainActivity.class);
        this.details.startActivity(intent);
        this.details.finish();
        // Each branch below builds and shows exactly one long toast.
        Toast t;
        // Order matters here: in Volley, NoConnectionError is a subclass of NetworkError, so it
        // must be tested before NetworkError to be reported as Network Error together with
        // TimeoutError.
        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            t = Toast.makeText(this.details.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
            t.show();
        } else if (error instanceof AuthFailureError) {
            t = Toast.makeText(this.details.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
            t.show();
        } else if (error instanceof ServerError) {
            t = Toast.makeText(this.details.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
            t.show();
        } else if (error instanceof NetworkError) {
            t = Toast.makeText(this.details.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
            t.show();
        } else if (error instanceof ParseError) {
            t = Toast.makeText(this.details.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
            t.show();
        } else {
            // Any other VolleyError shows its own message text.
            t = Toast.makeText(this.details.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
            t.show();
        }
    }
}
