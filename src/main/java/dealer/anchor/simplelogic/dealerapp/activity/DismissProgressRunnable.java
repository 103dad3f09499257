/*
 * Runnable that closes the progress dialog of the order screen it reaches through the
 * primary-category loader it was built with.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissProgressRunnable implements Runnable {
    final CreateOrder.PrimaryCategoryLoader loader;

    DismissProgressRunnable(CreateOrder.PrimaryCategoryLoader primaryCategoryLoader) {
        this.loader = primaryCategoryLoader;
    }

    @Override
    public void run() {
        this.loader.owner.progressDialog.dismiss();
    }
}
