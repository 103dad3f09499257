/*
 * Thread that, when run, sends an empty message with what 0 to the given handler and then
 * dismisses the given dialog. It also holds a Scheme_Details reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

class DismissProgressThread extends Thread {
    final Scheme_Details details;
    final Handler handler;
    final ProgressDialog dialog;

    DismissProgressThread(Scheme_Details details, Handler handler, ProgressDialog dialog) {
        super();
        this.details = details;
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The handler is signalled before the dialog is dismissed.
        handler.sendEmptyMessage(0);
        dialog.dismiss();
    }
}
