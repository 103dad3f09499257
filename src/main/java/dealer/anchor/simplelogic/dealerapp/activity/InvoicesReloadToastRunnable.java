/*
 * Ends the invoices screen's progress state through dismissProgress, then shows the activity's
 * message field as a centered long toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

/**
 * Runnable that finishes the progress state and shows the response message
 */
class InvoicesReloadToastRunnable implements Runnable {

    final Invoices.InvoicesTask task;

    InvoicesReloadToastRunnable(Invoices.InvoicesTask invoicesTask) {
        this.task = invoicesTask;
    }

    @Override
    public void run() {
        task.activity.dismissProgress();
        // message is read when this runs, so the toast shows the value stored by then.
        Toast toast = Toast.makeText(task.activity, task.activity.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
