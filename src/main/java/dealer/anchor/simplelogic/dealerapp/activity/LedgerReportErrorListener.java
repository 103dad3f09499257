/*
 * Volley error handler for the ledger report request. Every branch is empty, so a failure changes
 * no state, shows nothing and starts no navigation.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class LedgerReportErrorListener implements com.android.volley.Response.ErrorListener {
    final Ledger_Report report;

    LedgerReportErrorListener(Ledger_Report report) {
        this.report = report;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // An error of a type not listed here also ends with no effect.
        if (error instanceof com.android.volley.TimeoutError || error instanceof com.android.volley.NoConnectionError || error instanceof com.android.volley.AuthFailureError || error instanceof com.android.volley.ServerError || error instanceof com.android.volley.NetworkError || error instanceof com.android.volley.ParseError) {
            // Errors are not reported to the user here.
        }
    }
}
