/*
 * Volley error callback for the complaints request. It closes the activity's progress dialog,
 * picks a long toast text from the runtime type of the error, and shows the toast.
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

import android.widget.Toast;

    /**
     * Turns a failed complaints request into a toast. The first two error types and NetworkError all
     * report a network error. Unmatched types show error.getMessage().
     */
    class ComplaintsErrorListener2 implements Response.ErrorListener {
        final ComplaintsActivity outer;

        ComplaintsErrorListener2(ComplaintsActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // The dialog is closed first, so it is gone whichever branch below runs.
            outer.progressDialog.dismiss();

            Toast toast;
            // Branch order matters here. Volley's NoConnectionError extends NetworkError, so
            // testing it at this point gives it this text rather than the later NetworkError one.
            if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
                // These toasts use the application context, so they hold no reference to the
                // activity's window.
                toast = Toast.makeText(outer.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
            } else if (error instanceof AuthFailureError) {
                toast = Toast.makeText(outer.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
            } else if (error instanceof ServerError) {
                toast = Toast.makeText(outer.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
            } else if (error instanceof NetworkError) {
                toast = Toast.makeText(outer.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);

            } else if (error instanceof ParseError) {
                toast = Toast.makeText(outer.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
            } else {
                // Any other subclass, or a bare VolleyError, falls through to the error's own
                // message.
                toast = Toast.makeText(outer.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
            }

            toast.show();

            outer.progressDialog.dismiss();
        }
    }
