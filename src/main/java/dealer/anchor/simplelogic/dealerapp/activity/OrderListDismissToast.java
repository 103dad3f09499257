/*
 * Runnable that dismisses the order list activity's progress dialog and shows its serverMessage as
 * a long centred toast; the activity is reached through holder.holder.owner.outer.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class OrderListDismissToast implements Runnable {
    private final OrderResponseListener holder;

    OrderListDismissToast(OrderResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.holder.owner.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(holder.holder.owner.outer,
                holder.holder.owner.outer.serverMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
