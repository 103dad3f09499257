/*
 * Dismisses the progress dialog of the activity at holder.outer.order.outer, then shows that
 * activity's stored responseMessage in a long toast centered on screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class ViewOrderErrorToast implements Runnable {
    final MessageResponseListener holder;

    ViewOrderErrorToast(MessageResponseListener listener) {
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
