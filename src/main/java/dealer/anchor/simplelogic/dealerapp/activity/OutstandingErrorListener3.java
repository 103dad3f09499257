/*
 * Volley error listener for OutstandingActivity. It always navigates back to MainActivity and
 * finishes the current screen, then shows a long toast whose text depends on the error's type.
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

class OutstandingErrorListener3 implements Response.ErrorListener{
    final OutstandingActivity activity;
    OutstandingErrorListener3(OutstandingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Navigation comes first; the toasts use the application context so they still show after
        // this activity finishes.
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
        // In Volley NoConnectionError is a NetworkError subclass, so it must be tested here,
        // before the NetworkError branch, to get "Network Error" instead of "Network   Error".
        if ((volleyError instanceof TimeoutError) || (volleyError instanceof NoConnectionError)) {
            Toast.makeText(activity.getApplicationContext(),
                    "Network Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof AuthFailureError) {
            Toast.makeText(activity.getApplicationContext(),
                    "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof ServerError) {
            Toast.makeText(activity.getApplicationContext(),
                    "Server   Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof NetworkError) {
            Toast.makeText(activity.getApplicationContext(),
                    "Network   Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof ParseError) {
            Toast.makeText(activity.getApplicationContext(),
                    "ParseError   Error", Toast.LENGTH_LONG).show();
        } else {
            // Any error type not listed above shows the error's own message text.
            Toast.makeText(activity.getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_LONG).show();
        }

    }
}
