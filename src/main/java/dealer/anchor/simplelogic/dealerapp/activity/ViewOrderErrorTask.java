/*
 * Runnable that dismisses the outer View_Order activity's progress dialog and shows its
 * responseMessage in a centred long toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class ViewOrderErrorTask implements Runnable{
    final View_Order.StatusResponseTask task;
    ViewOrderErrorTask(View_Order.StatusResponseTask task){
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.progressDialog.dismiss();
        // responseMessage is read when this runs, not when the task is created.
        Toast toast = Toast.makeText(task.outer, task.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
