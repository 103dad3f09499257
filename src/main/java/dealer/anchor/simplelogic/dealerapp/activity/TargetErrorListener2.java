/*
 * Volley error callback for the target list that leaves the screen before reporting. It starts
 * MainActivity and finishes the target list, then builds a long toast from the error's runtime
 * type and shows it.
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

    class TargetErrorListener2 implements Response.ErrorListener {
        final Target_List outer;

        TargetErrorListener2(Target_List outer) {
            this.outer = outer;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            Toast toast;

            // Navigation comes first, so every failure returns the user to MainActivity regardless
            // of error type.
            Intent intent = new Intent(
                    outer, MainActivity.class);

            outer.startActivity(intent);
            // finish() only schedules the activity's end, so the code below still runs within this
            // callback.
            outer.finish();

            if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
                // The application context keeps the toast valid after this activity has finished.
                // The first two types and NetworkError all report a network error.
                toast = Toast.makeText(outer.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
            } else if (error instanceof AuthFailureError) {
                // Auth, server and parse failures get fixed labels. Volley's NoConnectionError, a
                // NetworkError subclass, is caught by the first branch before the NetworkError
                // test is reached.
                toast = Toast.makeText(outer.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
            } else if (error instanceof ServerError) {
                toast = Toast.makeText(outer.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
            } else if (error instanceof NetworkError) {
                toast = Toast.makeText(outer.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);

            } else if (error instanceof ParseError) {
                toast = Toast.makeText(outer.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
            } else {
                // Any other type shows the error's getMessage().
                toast = Toast.makeText(outer.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
            }

            toast.show();
        }
    }
