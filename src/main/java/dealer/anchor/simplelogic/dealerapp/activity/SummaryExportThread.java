/*
 * Background thread that starts the earning summary export by sending an empty message 0 to the
 * given handler, then closes the progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

class SummaryExportThread extends Thread {
    final Scheme_EarningSummary summary;
    final Handler handler;
    final ProgressDialog dialog;

    SummaryExportThread(Scheme_EarningSummary scheme_earningSummary, Handler handler, ProgressDialog progressDialog) {
        summary = scheme_earningSummary;
        this.handler = handler;
        dialog = progressDialog;
    }

    @Override
    public void run() {
        this.handler.sendEmptyMessage(0);
        // The dialog closes as soon as the message is queued, not after the handler has finished
        // the export.
        dialog.dismiss();
    }
}
