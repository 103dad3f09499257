/*
 * Closes the order screen's progress dialog, then shows its responseMessage as a centred long
 * toast; the message is read when run executes, not when the runnable is built.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class ViewOrderNotFoundRunnable implements Runnable {

    final View_Order.StatusResponseTask task;

    ViewOrderNotFoundRunnable(View_Order.StatusResponseTask task) {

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
