/*
 * Restores the OrderList download container, dismisses its progress dialog and shows the screen's
 * serverMessage in a long centred toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class OrderListToastRunnable implements Runnable {
    final OrderList.ParseCustomerOrdersTask owner;

    OrderListToastRunnable(OrderList.ParseCustomerOrdersTask owner) {
        this.owner = owner;
    }

    public void run() {
        owner.outer.downloadContainer.setEnabled(true);
        owner.outer.downloadContainer.setClickable(true);
        owner.outer.progressDialog.dismiss();
        // serverMessage is read when run() executes, not when this runnable is built, so it must
        // be set before that moment.
        Toast toast = Toast.makeText(owner.outer, owner.outer.serverMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
