package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class LedgerReportResponseListener implements b.a.b.s.b_2<String> {
    final Ledger_Report report;

    LedgerReportResponseListener(Ledger_Report report) {
        this.report = report;
    }
    @Override
    public void a(String responseString) {
        Log.i("volley", "response: " + responseString);
        // Keeps the raw response in a static field, then parses it in a background task.
        Ledger_Report.responseText=responseString;
        this.report.new LedgerReportTask().execute(responseString);
    }
}
