/*
 * Closes the CreateOrder activity's progress dialog on behalf of the SubCategoryLoader it holds,
 * and changes nothing else on the screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CreateOrderDismissRunnable3 implements Runnable {
    final CreateOrder.SubCategoryLoader createOrder;

    CreateOrderDismissRunnable3(CreateOrder.SubCategoryLoader createOrder) {
        this.createOrder = createOrder;
    }

    @Override
    public void run() {
        createOrder.activity.progressDialog.dismiss();
    }
}
