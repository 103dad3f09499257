/*
 * Dialog button handler for Ledger_Report that closes the dialog and then calls loadLedger, so the
 * ledger load is attempted again.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class LedgerReportRetryListener implements DialogInterface.OnClickListener {
    final Ledger_Report owner;

    LedgerReportRetryListener(Ledger_Report ledger_Report) {
        this.owner = ledger_Report;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        this.owner.loadLedger();
    }
}
