/*
 * Reports a failure on the create-order screen. It closes the screen's progress dialog and shows
 * the screen's message field as a long toast centered on the screen. It touches views, so it has
 * to run on the UI thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class CreateOrderErrorRunnable implements Runnable {
    final CreateOrder.SubCategoryLoader task;

    CreateOrderErrorRunnable(CreateOrder.SubCategoryLoader task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(task.outer, task.outer.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }
}
