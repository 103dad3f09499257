/*
 * Runs on the UI thread when ResponseParseTask reads "User doesn't exist". It dismisses the
 * adapter's progress dialog and shows the message as a centered long toast.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.widget.Toast;
import android.view.Gravity;

class UserNotExistRunnable implements Runnable {
    final OrderAdapter.ResponseParseTask task;

    UserNotExistRunnable(OrderAdapter.ResponseParseTask task) {
        this.task = task;
    }

    public void run() {
        this.task.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(task.outer.context, task.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
