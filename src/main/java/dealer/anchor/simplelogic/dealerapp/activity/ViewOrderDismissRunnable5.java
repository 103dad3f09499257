/*
 * Dismisses the progress dialog of the activity reached through holder.outer.host.outer. It then
 * shows that activity's responseMessage as a long toast centred on screen. ViewOrderErrorRunnable
 * performs the same steps.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class ViewOrderDismissRunnable5 implements Runnable {
    final MessageResponseListener holder;

    ViewOrderDismissRunnable5(MessageResponseListener holder) {
        this.holder = holder;
    }

    public void run() {
        this.holder.outer.host.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.holder.outer.host.outer, this.holder.outer.host.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
