package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

/**
 * Reports a missing business category. It closes progressDialog and then shows a centred (17),
 * long (1) toast.
 */
class CreateOrderCategoryRunnable implements Runnable{
    final CreateOrder.BusinessCategoryLoader owner;
    CreateOrderCategoryRunnable(CreateOrder.BusinessCategoryLoader paramBusinessCategoryLoader){
        this.owner=paramBusinessCategoryLoader;
    }

    public void run() {
       this.owner.createOrder.progressDialog.dismiss();
        Toast localToast = Toast.makeText(this.owner.createOrder, "Business Category doesn't exist", 1);
        localToast.setGravity(17, 0, 0);
        localToast.show();
    }
}
