package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

/**
 * Error callback for the ledger request. It flags the failure, returns to MainActivity, closes
 * this screen and names the error kind in a long toast.
 */
class LedgerErrorListener implements b.a.b.s.a_2 {
    final Ledger_Report ledgerReport;

    LedgerErrorListener(Ledger_Report report) {
        this.ledgerReport = report;
    }

    @Override
    public void a(b.a.b.x volleyError) {
        // This is the string "true", not a boolean, so readers must compare text.
        this.ledgerReport.errorFlag = "true";
        Intent i = new Intent(this.ledgerReport, MainActivity.class);
        this.ledgerReport.startActivity(i);
        this.ledgerReport.finish();
        // Checked in order, so the first matching type wins; w and n share one text.
        if ((volleyError instanceof b.a.b.w) || (volleyError instanceof b.a.b.n)) {
            Toast.makeText(this.ledgerReport.getApplicationContext(), "Network Error", 1).show();
        } else if (volleyError instanceof b.a.b.a_2) {
            Toast.makeText(this.ledgerReport.getApplicationContext(), "Server AuthFailureError  Error", 1).show();
        } else if (volleyError instanceof b.a.b.v) {
            Toast.makeText(this.ledgerReport.getApplicationContext(), "Server   Error", 1).show();
        } else if (volleyError instanceof b.a.b.l) {
            Toast.makeText(this.ledgerReport.getApplicationContext(), "Network   Error", 1).show();
        } else if (volleyError instanceof b.a.b.o) {
            Toast.makeText(this.ledgerReport.getApplicationContext(), "ParseError   Error", 1).show();
        } else {
            Toast.makeText(this.ledgerReport.getApplicationContext(), volleyError.getMessage(), 1).show();
        }
    }
}
