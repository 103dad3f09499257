/*
 * Reaches the host activity through the listener's chain of three outer fields and reports the
 * server's responseMessage without leaving the screen. It stores no order number and starts no
 * activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class FavouriteOrderToastRunnable2 implements Runnable {
    final OrderStatusResponseListener worker;

    FavouriteOrderToastRunnable2(OrderStatusResponseListener orderStatusResponseListener) {
        this.worker = orderStatusResponseListener;
    }

    /**
     * Dismisses the progress dialog, then shows responseMessage as a long toast centred on screen.
     */
    public void run() {
        this.worker.outer.outer.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.worker.outer.outer.outer, this.worker.outer.outer.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
