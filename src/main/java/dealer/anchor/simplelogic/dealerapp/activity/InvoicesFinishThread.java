/*
 * Runs off the UI thread only to send message 0 to the given Handler and then dismiss the progress
 * dialog; it writes no file and never reads its Invoices field.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

class InvoicesFinishThread extends Thread {
    final Invoices invoices;
    final Handler handler;
    final ProgressDialog dialog;

    InvoicesFinishThread(Invoices invoices, Handler handler, ProgressDialog progressDialog) {
        this.invoices = invoices;
        this.handler = handler;
        this.dialog = progressDialog;
    }

    @Override
    public void run() {
        // The message is queued before the dialog is dismissed, so the handler's work can begin
        // while the dialog is still showing.
        this.handler.sendEmptyMessage(0);
        this.dialog.dismiss();
    }
}
