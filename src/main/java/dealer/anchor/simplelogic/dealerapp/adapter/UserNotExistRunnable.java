package dealer.anchor.simplelogic.dealerapp.adapter;

import android.widget.Toast;

/**
 * Runs on the UI thread. It dismisses the progress dialog, then shows the server message as a
 * toast.
 */
class UserNotExistRunnable implements Runnable {
    final OrderAdapter.ResponseParseTask task;

    UserNotExistRunnable(OrderAdapter.ResponseParseTask task) {
        this.task = task;
    }

    public void run() {
        this.task.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(task.outer.context, task.outer.responseMessage, 1);
        toast.setGravity(17, 0, 0);
        toast.show();
    }
}
