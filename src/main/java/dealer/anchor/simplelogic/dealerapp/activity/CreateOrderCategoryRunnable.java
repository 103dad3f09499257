package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

/**
 * Reports a missing business category. It closes progressDialog and then shows a centred,
 * long toast.
 */
class CreateOrderCategoryRunnable implements Runnable{
    final CreateOrder.BusinessCategoryLoader owner;
    CreateOrderCategoryRunnable(CreateOrder.BusinessCategoryLoader paramBusinessCategoryLoader){
        this.owner=paramBusinessCategoryLoader;
    }

    public void run() {
       this.owner.createOrder.progressDialog.dismiss();
        Toast localToast = Toast.makeText(this.owner.createOrder, "Business Category doesn't exist", Toast.LENGTH_LONG);
        localToast.setGravity(Gravity.CENTER, 0, 0);
        localToast.show();
    }
}
