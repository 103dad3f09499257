/*
 * Dismisses the CreateOrder screen's progress dialog via the loader task; with no null check, the
 * dialog must already exist.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissOrderDialogRunnable implements Runnable {
    final CreateOrder.BusinessCategoryLoader createOrderTask;

    DismissOrderDialogRunnable(CreateOrder.BusinessCategoryLoader createOrderTask2) {
        this.createOrderTask = createOrderTask2;
    }

    @Override
    public void run() {
        this.createOrderTask.createOrder.progressDialog.dismiss();
    }
}
