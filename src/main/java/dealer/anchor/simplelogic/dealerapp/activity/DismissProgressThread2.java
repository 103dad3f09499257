/*
 * A thread that sends an empty message with what 0 to a handler, then dismisses a progress dialog.
 * The handler runs the message later on its own looper, so the dismiss does not wait for it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

class DismissProgressThread2 extends Thread {
    final Customer_Schemes_New activity;
    final Handler handler;
    final ProgressDialog dialog;

    DismissProgressThread2(Customer_Schemes_New newActivity, Handler handler, ProgressDialog progressDialog) {
        this.activity = newActivity;
        this.handler = handler;
        this.dialog = progressDialog;
    }

    public void run() {
        this.handler.sendEmptyMessage(0);
        this.dialog.dismiss();
    }
}
