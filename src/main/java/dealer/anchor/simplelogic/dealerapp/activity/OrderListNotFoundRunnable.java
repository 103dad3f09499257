/*
 * Runs when a customer-orders lookup finds nothing. It re-enables the download container,
 * dismisses the progress dialog and shows a centred "Record not exist" toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class OrderListNotFoundRunnable implements Runnable {
    final OrderList.ParseCustomerOrdersTask owner;

    OrderListNotFoundRunnable(OrderList.ParseCustomerOrdersTask owner) {
        this.owner = owner;
    }

    public void run() {
        // Both enabled and clickable are restored, so the user can start another download.
        owner.outer.downloadContainer.setEnabled(true);
        owner.outer.downloadContainer.setClickable(true);
        owner.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(owner.outer, "Record not exist", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
