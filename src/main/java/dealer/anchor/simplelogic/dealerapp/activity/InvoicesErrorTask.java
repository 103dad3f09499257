/*
 * Runnable that dismisses progress through the outer Invoices activity, then shows that activity's
 * message in a centred long toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class InvoicesErrorTask implements Runnable{
    final Invoices.InvoicesTask task;
    InvoicesErrorTask(Invoices.InvoicesTask task){
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.dismissProgress();
        // message is read when this runs, not when the task is created.
        Toast toast = Toast.makeText(task.outer, task.outer.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
