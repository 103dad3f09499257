package dealer.anchor.simplelogic.dealerapp.adapter;

import android.widget.Toast;

/**
 * Runs on the UI thread. It dismisses the progress dialog, then shows the server's message.
 */
class CustomersNotFoundRunnable implements Runnable {
    final OrderAdapter.ResponseParseTask task;

    CustomersNotFoundRunnable(OrderAdapter.ResponseParseTask task) {
        this.task = task;
    }

    public void run() {
        task.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(task.outer.context, task.outer.responseMessage, 1);
        toast.setGravity(17, 0, 0);
        toast.show();
    }
}
