/*
 * Stores the ledger response text in the static Ledger_Report.responseJson and passes it to a new
 * LedgerReportHost task on the report screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class LedgerVolleyListener implements com.android.volley.Response.Listener<String> {
    final Ledger_Report report;

    LedgerVolleyListener(Ledger_Report report) {
       this.report=report;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        Ledger_Report.responseJson = response;
        report.new LedgerReportHost().execute(response);
    }
}
