/*
 * Closes the CreateOrder progress dialog reached through the BusinessCategoryLoader;
 * progressDialog is used without a check, so it must be non-null when this runs.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissCreateOrderDialogRunnable implements Runnable {
    final CreateOrder.BusinessCategoryLoader createOrderTask;

    DismissCreateOrderDialogRunnable(CreateOrder.BusinessCategoryLoader createOrderTask2) {
        this.createOrderTask = createOrderTask2;
    }

    @Override
    public void run() {
        this.createOrderTask.createOrder.progressDialog.dismiss();
    }
}
