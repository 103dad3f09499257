/*
 * Volley error callback for the second registration screen. It maps the error's runtime type to a
 * long toast, using the screen itself as the toast context, shows the toast and then closes the
 * progress dialog.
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
     * Shows a failed registration request as a toast. The first two error types and NetworkError share
     * the offline, saved-locally message. Unmatched types show their own message.
     */
    class RegisterErrorListener2 implements Response.ErrorListener {
        final RegisterScreen2 outer;

        RegisterErrorListener2( RegisterScreen2 outer) {
            this.outer = outer;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            Toast toast;

            // In Volley, NoConnectionError extends NetworkError, so it is matched here first. The
            // NetworkError branch below repeats the same text for other network failures.
            if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
                toast = Toast.makeText(outer,
                        "your internet connection is not working, saving locally. Please sync when Internet is available",
                        Toast.LENGTH_LONG);
            } else if (error instanceof AuthFailureError) {
                // Auth, server and parse failures each get a fixed label with no detail from the
                // response.
                toast = Toast.makeText(outer, "Server AuthFailureError  Error", Toast.LENGTH_LONG);
            } else if (error instanceof ServerError) {
                toast = Toast.makeText(outer, "Server   Error", Toast.LENGTH_LONG);
            } else if (error instanceof NetworkError) {
                toast = Toast.makeText(outer,
                        "your internet connection is not working, saving locally. Please sync when Internet is available",
                        Toast.LENGTH_LONG);

            } else if (error instanceof ParseError) {
                toast = Toast.makeText(outer, "ParseError   Error", Toast.LENGTH_LONG);
            } else {
                // Other types, such as a bare VolleyError, show getMessage(), which carries
                // whatever text the error was built with.
                toast = Toast.makeText(outer, error.getMessage(), Toast.LENGTH_LONG);
            }

            toast.show();
            // The dialog closes after the toast is shown, on every branch.
            outer.progressDialog.dismiss();
        }
    }
