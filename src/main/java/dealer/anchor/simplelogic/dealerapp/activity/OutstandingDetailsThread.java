/*
 * Background thread that starts the CSV export by posting an empty message to the handler, then
 * closes the progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

class OutstandingDetailsThread extends Thread {
    final OutstandingDetails details;
    final Handler handler;
    final ProgressDialog dialog;

    OutstandingDetailsThread(OutstandingDetails outstandingDetails, Handler handler, ProgressDialog progressDialog) {
        this.details = outstandingDetails;
        this.handler = handler;
        this.dialog = progressDialog;
    }

    public void run() {
        // The message only wakes the handler; the shown handlers read nothing from it.
        this.handler.sendEmptyMessage(0);
        this.dialog.dismiss();
    }
}
