/*
 * Handles a failed Volley request from Ledger_Report. It marks the report with errorFlag "true",
 * opens MainActivity, finishes the report and shows a long toast chosen by the error's class;
 * unlike the brochure handler, no progress dialog is dismissed here.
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

class LedgerErrorListener implements Response.ErrorListener {
    final Ledger_Report ledgerReport;

    LedgerErrorListener(Ledger_Report report) {
        this.ledgerReport = report;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The flag is a string, set before the report finishes.
        this.ledgerReport.errorFlag = "true";
        Intent i = new Intent(this.ledgerReport, MainActivity.class);
        this.ledgerReport.startActivity(i);
        this.ledgerReport.finish();
        // NoConnectionError is a Volley subclass of NetworkError, so this test must stay ahead of
        // the NetworkError branch for it to get "Network Error".
        if ((volleyError instanceof TimeoutError) || (volleyError instanceof NoConnectionError)) {
            Toast.makeText(this.ledgerReport.getApplicationContext(), "Network Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof AuthFailureError) {
            Toast.makeText(this.ledgerReport.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof ServerError) {
            Toast.makeText(this.ledgerReport.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof NetworkError) {
            Toast.makeText(this.ledgerReport.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG).show();
        } else if (volleyError instanceof ParseError) {
            Toast.makeText(this.ledgerReport.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG).show();
        } else {
            // Any other error shows its own message text.
            Toast.makeText(this.ledgerReport.getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
