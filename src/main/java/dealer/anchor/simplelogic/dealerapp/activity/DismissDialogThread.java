/*
 * Background thread that sends the handler an empty message whose what is 0, then dismisses the
 * progress dialog. The message goes first, so the handler may run before the dialog closes.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.Handler;

class DismissDialogThread extends Thread {
    @Override
    public void run() {
        handler.sendEmptyMessage(0);
        dialog.dismiss();
    }

    final Secondary_Trade_Sales_Home home;
    final Handler handler;
    final ProgressDialog dialog;

    DismissDialogThread(final Secondary_Trade_Sales_Home paramSecondary_Trade_Sales_Home, final Handler paramHandler, final ProgressDialog paramProgressDialog) {
        this.home = paramSecondary_Trade_Sales_Home;
        this.handler = paramHandler;
        this.dialog = paramProgressDialog;
    }
}
