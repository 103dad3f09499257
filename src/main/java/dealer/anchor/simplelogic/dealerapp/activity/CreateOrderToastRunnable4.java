/*
 * Ends the business-category load on the UI: dismisses the CreateOrder progress dialog, then shows
 * a long, centred toast of createOrder.message as it stands when run executes, so the message must
 * be set before posting.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class CreateOrderToastRunnable4 implements Runnable {
    private final CreateOrder.BusinessCategoryLoader businessCategoryLoader;

    CreateOrderToastRunnable4(CreateOrder.BusinessCategoryLoader businessCategoryLoader) {
        this.businessCategoryLoader = businessCategoryLoader;
    }

    @Override
    public void run() {
        businessCategoryLoader.createOrder.progressDialog.dismiss();
        Toast toast = Toast.makeText(businessCategoryLoader.createOrder, businessCategoryLoader.createOrder.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
