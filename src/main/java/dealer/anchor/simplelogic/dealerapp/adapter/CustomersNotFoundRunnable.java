/*
 * Runs on the UI thread after ResponseParseTask matches a "Customers not found" message. It
 * dismisses the adapter's progress dialog first, then shows the stored response message as a
 * centered long toast.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.widget.Toast;
import android.view.Gravity;

class CustomersNotFoundRunnable implements Runnable {
    final OrderAdapter.ResponseParseTask task;

    CustomersNotFoundRunnable(OrderAdapter.ResponseParseTask task) {
        this.task = task;
    }

    public void run() {
        task.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(task.outer.context, task.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
