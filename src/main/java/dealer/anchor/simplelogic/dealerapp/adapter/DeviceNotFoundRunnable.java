/*
 * Runs on the UI thread when ResponseParseTask reads a "Device not found" message. It shows the
 * stored response message as a centered long toast, and only after that dismisses the adapter's
 * progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.widget.Toast;
import android.view.Gravity;

class DeviceNotFoundRunnable implements Runnable {
    final OrderAdapter.ResponseParseTask task;

    DeviceNotFoundRunnable(OrderAdapter.ResponseParseTask task) {
        this.task = task;
    }

    public void run() {
        Toast toast = Toast.makeText(task.outer.context, task.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        task.outer.progressDialog.dismiss();
    }
}
