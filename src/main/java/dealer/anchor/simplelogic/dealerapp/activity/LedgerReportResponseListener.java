/*
 * Volley success handler for the ledger report. It logs the raw body, keeps it in the static
 * Ledger_Report.responseText, then passes the same string to a new LedgerReportTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class LedgerReportResponseListener implements com.android.volley.Response.Listener<String> {
    final Ledger_Report report;

    LedgerReportResponseListener(Ledger_Report report) {
        this.report = report;
    }
    @Override
    public void onResponse(String responseString) {
        Log.i("volley", "response: " + responseString);
        Ledger_Report.responseText=responseString;
        this.report.new LedgerReportTask().execute(responseString);
    }
}
