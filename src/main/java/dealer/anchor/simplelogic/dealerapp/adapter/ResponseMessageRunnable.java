/*
 * Runs on the UI thread for any response message that ResponseParseTask does not single out. It
 * dismisses the adapter's progress dialog, then shows that message as a centered long toast.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.widget.Toast;
import android.view.Gravity;

class ResponseMessageRunnable implements Runnable {
    final OrderAdapter.ResponseParseTask task;

    ResponseMessageRunnable(OrderAdapter.ResponseParseTask task) {
        this.task = task;
    }

    public void run() {
        this.task.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(task.outer.context, task.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
