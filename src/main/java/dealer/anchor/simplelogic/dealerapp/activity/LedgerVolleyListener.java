package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class LedgerVolleyListener implements b.a.b.s.b_2<String> {
    final Ledger_Report report;

    LedgerVolleyListener(Ledger_Report report) {
       this.report=report;
    }

    @Override
    public void a(String response) {
        Log.i("volley", "response: " + response);
        // The static field keeps the latest raw response before the parse task runs.
        Ledger_Report.responseJson = response;
        report.new LedgerParseTask().execute(response);
    }
}
