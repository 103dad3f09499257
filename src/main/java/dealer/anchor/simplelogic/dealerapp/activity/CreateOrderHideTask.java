/*
 * Runnable that closes CreateOrder's progress dialog via its BusinessCategoryLoader, with no null
 * or isShowing check first.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CreateOrderHideTask implements Runnable {
    final CreateOrder.BusinessCategoryLoader task;

    CreateOrderHideTask(CreateOrder.BusinessCategoryLoader task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.createOrder.progressDialog.dismiss();
    }
}
