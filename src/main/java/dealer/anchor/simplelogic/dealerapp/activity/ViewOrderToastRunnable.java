/*
 * Dismisses the View_Order screen's progress dialog and shows the owner's responseMessage as a
 * long, centred toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class ViewOrderToastRunnable implements Runnable {
    final View_Order.StatusResponseTask viewOrderHolder;

    ViewOrderToastRunnable(View_Order.StatusResponseTask task) {
        this.viewOrderHolder = task;
    }

    public void run() {
        this.viewOrderHolder.owner.progressDialog.dismiss();
        // The message is read when this runs, so it must be stored first.
        Toast toast = Toast.makeText(this.viewOrderHolder.owner, this.viewOrderHolder.owner.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
