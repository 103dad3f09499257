/*
 * Dismisses the order screen's progress dialog and then toasts its responseMessage, centred and
 * long; the run body matches ViewOrderNotFoundRunnable step for step.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class ViewOrderToastRunnable2 implements Runnable {

    final View_Order.StatusResponseTask task;

    ViewOrderToastRunnable2(View_Order.StatusResponseTask task) {

        this.task = task;
    }

    public void run() {
        task.outer.progressDialog.dismiss();
        Toast toast;
        toast = Toast.makeText(task.outer, task.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
