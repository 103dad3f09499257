/*
 * Handles Volley errors for the complaints screen. It picks a long toast text from the error's
 * type, shows the toast, and only then dismisses the activity's progress dialog. Timeout,
 * no-connection, auth, server, network and parse errors each map to a fixed text. Any other error
 * shows its own getMessage text, and only that fallback toast is centred.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class ComplaintsErrorListener3 implements Response.ErrorListener {
    final ComplaintsActivity activity;

    ComplaintsErrorListener3(ComplaintsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast toast;
        // This test comes first because in Volley NoConnectionError extends NetworkError. If the
        // NetworkError branch were checked earlier, a lost connection would show "Network   Error"
        // instead.
        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
            toast = Toast.makeText(this.activity, "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            toast = Toast.makeText(this.activity, "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            toast = Toast.makeText(this.activity, "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            toast = Toast.makeText(this.activity, "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            toast = Toast.makeText(this.activity, "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_LONG);
            // Only this fallback toast is centred; the typed errors above keep the default toast
            // position.
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
        this.activity.progressDialog.dismiss();
    }
}
