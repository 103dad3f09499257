/*
 * When run, closes the CreateOrder activity's progress dialog and then shows the activity's
 * current message text as a long toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class CreateOrderToastRunnable3 implements Runnable {
    final CreateOrder.BusinessCategoryLoader owner;

    CreateOrderToastRunnable3(CreateOrder.BusinessCategoryLoader loader) {
        this.owner = loader;
    }

    @Override
    public void run() {
        this.owner.activity.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.owner.activity, this.owner.activity.message, Toast.LENGTH_LONG);
        // Gravity CENTER with zero offsets places the toast in the middle of the screen instead of
        // its default spot.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
