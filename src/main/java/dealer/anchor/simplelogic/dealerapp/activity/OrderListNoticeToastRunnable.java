/*
 * Runs the same steps as the fail variant: it closes the order list progress dialog, then shows
 * the screen's current serverMessage as a centred long toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class OrderListNoticeToastRunnable implements Runnable{
    final OrderResponseListener owner;

    OrderListNoticeToastRunnable(OrderResponseListener orderResponseListener) {
        owner = orderResponseListener;
    }

    @Override
    public void run() {
        owner.holder.owner.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(owner.holder.owner.outer, owner.holder.owner.outer.serverMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
