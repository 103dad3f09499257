/*
 * Runnable that closes the CreateOrder progress dialog and shows the activity's message as a long
 * toast centred on screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class CreateOrderToastRunnable implements Runnable {

    final CreateOrder.PrimaryCategoryLoader task;

    CreateOrderToastRunnable(CreateOrder.PrimaryCategoryLoader task) {
        this.task = task;
    }

    public void run() {
        task.activity.progressDialog.dismiss();
        // The message is read when run() executes, not when this runnable is built.
        Toast toast = Toast.makeText(task.activity, task.activity.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
