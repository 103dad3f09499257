/*
 * Runnable that dismisses CreateOrder's progress dialog through a BusinessCategoryLoader; the
 * dialog must be non-null.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CreateOrderDismissTask2 implements Runnable {
    final CreateOrder.BusinessCategoryLoader task;

    CreateOrderDismissTask2(CreateOrder.BusinessCategoryLoader task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.createOrder.progressDialog.dismiss();
    }
}
