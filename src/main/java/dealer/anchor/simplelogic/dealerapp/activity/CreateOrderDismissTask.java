/*
 * Runnable that dismisses the progress dialog of the CreateOrder activity reached through its
 * primary category loader.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CreateOrderDismissTask implements Runnable {
    final CreateOrder.PrimaryCategoryLoader outer;

    CreateOrderDismissTask(CreateOrder.PrimaryCategoryLoader task) {
        this.outer = task;
    }

    @Override
    public void run() {
        this.outer.activity.progressDialog.dismiss();
    }
}
