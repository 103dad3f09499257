/*
 * When run, dismisses the progress dialog of the activity reached through the
 * CreateOrder.SubCategoryLoader it holds.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CreateOrderDialogDismissRunnable implements Runnable {
    final CreateOrder.SubCategoryLoader owner;

    CreateOrderDialogDismissRunnable(CreateOrder.SubCategoryLoader loader) {
        this.owner = loader;
    }

    @Override
    public void run() {
        this.owner.activity.progressDialog.dismiss();
    }
}
