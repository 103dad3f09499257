/*
 * Closes the create-order activity's progress dialog and shows that activity's message field as a
 * long toast centred on screen. The activity is reached only through the SubCategoryLoader passed
 * in.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class DismissCreateOrderRunnable implements Runnable {
    final CreateOrder.SubCategoryLoader createOrderRef;

    DismissCreateOrderRunnable(CreateOrder.SubCategoryLoader createOrder) {
        this.createOrderRef = createOrder;
    }

    @Override
    public void run() {
        createOrderRef.activity.progressDialog.dismiss();
        Toast toast = Toast.makeText(createOrderRef.activity, createOrderRef.activity.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
