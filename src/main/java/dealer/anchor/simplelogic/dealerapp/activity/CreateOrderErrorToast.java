/*
 * A Runnable that reaches the CreateOrder screen through the loader's outer reference. It
 * dismisses that screen's progress dialog and shows the screen's current message field as a long,
 * centered toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class CreateOrderErrorToast implements Runnable {

    final CreateOrder.PrimaryCategoryLoader task;

    CreateOrderErrorToast(CreateOrder.PrimaryCategoryLoader task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.outer.progressDialog.dismiss();

        Toast toast2 = Toast.makeText(this.task.outer, this.task.outer.message, Toast.LENGTH_LONG);
        toast2.setGravity(Gravity.CENTER, 0, 0);
        toast2.show();
    }
}
