/*
 * Dismisses the progress dialog of the activity at holder.outer.order.outer, then shows that
 * activity's responseMessage in a long toast centered on screen, so the message must be set before
 * this runs.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class OrderDismissToast implements Runnable {
    final OrderStatusResponseListener holder;

    OrderDismissToast(OrderStatusResponseListener listener) {
        this.holder = listener;
    }

    @Override
    public void run() {
        holder.outer.order.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(holder.outer.order.outer, holder.outer.order.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
