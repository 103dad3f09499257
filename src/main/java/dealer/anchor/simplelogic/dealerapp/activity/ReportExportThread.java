/*
 * Thread for the ledger report that sends an empty message with what set to 0 to the given
 * handler, then dismisses the given progress dialog from this thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

class ReportExportThread extends Thread {

    final Ledger_Report ledgerReport;

    final Handler handler;

    final ProgressDialog dialog;

    ReportExportThread(Ledger_Report ledgerReport, final Handler handler, final ProgressDialog dialog) {

        this.ledgerReport = ledgerReport;
        this.handler = handler;
        this.dialog = dialog;
    }

    public void run() {
        handler.sendEmptyMessage(0);
        dialog.dismiss();
    }
}
