/*
 * Handles a failed earnings-summary request. It first opens MainActivity and finishes
 * Scheme_EarningSummary, whatever the error. It then shows a long toast whose text depends on the
 * Volley error type, made with the application context.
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

class SummaryErrorListener implements Response.ErrorListener {
    final Scheme_EarningSummary summary;

    SummaryErrorListener(Scheme_EarningSummary summary) {
        this.summary = summary;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Navigation comes before the toast and does not depend on the error type.
        Intent i = new Intent(summary, MainActivity.class);
        summary.startActivity(i);
        summary.finish();
        Toast toast;
        // NoConnectionError is tested before its superclass NetworkError, so a lost connection and
        // a timeout share "Network Error". Other network failures get "Network   Error".
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            // The application context does not belong to the finishing activity, so the toast can
            // still show after the activity finishes.
            toast = Toast.makeText(summary.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            toast = Toast.makeText(summary.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            toast = Toast.makeText(summary.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            toast = Toast.makeText(summary.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            toast = Toast.makeText(summary.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // The fallback shows whatever getMessage returns for error types not listed above.
            toast = Toast.makeText(summary.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();

    }
}
