/*
 * Dismisses the progress dialog of the CreateOrder activity held by a PrimaryCategoryLoader,
 * packaged as a Runnable for posting to the UI thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissCreateOrderDialogRunnable2 implements Runnable {
    final CreateOrder.PrimaryCategoryLoader outer;

    DismissCreateOrderDialogRunnable2(CreateOrder.PrimaryCategoryLoader primaryCategoryLoader) {
        this.outer = primaryCategoryLoader;
    }

    public void run() {
        this.outer.activity.progressDialog.dismiss();
    }
}
