/*
 * Runnable that dismisses the CreateOrder activity's progress dialog; the dialog must be non-null.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CreateOrderDismissRunnable4 implements Runnable {
    final CreateOrder.SubCategoryLoader createOrder;

    CreateOrderDismissRunnable4(CreateOrder.SubCategoryLoader createOrder) {
        this.createOrder = createOrder;
    }

    public void run() {
        createOrder.activity.progressDialog.dismiss();
    }
}
