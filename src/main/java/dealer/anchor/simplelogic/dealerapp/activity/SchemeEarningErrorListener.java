/*
 * Volley error callback for the scheme earning summary screen. It dismisses the progress dialog,
 * then shows one long toast chosen by the error's type.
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

class SchemeEarningErrorListener implements Response.ErrorListener {
    final Scheme_EarningSummary activity;

    SchemeEarningErrorListener(Scheme_EarningSummary scheme_EarningSummary) {
        this.activity = scheme_EarningSummary;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Dismissed before the type checks so the dialog closes whichever branch runs.
        this.activity.progressDialog.dismiss();
        // Order matters: in Volley, NoConnectionError extends NetworkError, so it must be tested
        // before the NetworkError branch or that branch would catch it with a different text.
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
            // Any other error type shows getMessage() as it is.
            Toast.makeText(this.activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
