package dealer.anchor.simplelogic.dealerapp.adapter;

import android.widget.Toast;

/**
 * Runs on the UI thread. It dismisses the progress dialog, then toasts the server message.
 */
class UserNotRegisteredRunnable implements Runnable {
    final OrderAdapter.ResponseParseTask task;

    UserNotRegisteredRunnable(OrderAdapter.ResponseParseTask task) {
        this.task = task;
    }

    public void run() {
        this.task.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(task.outer.context, task.outer.responseMessage, 1);
        toast.setGravity(17, 0, 0);
        toast.show();
    }
}
