/*
 * Dismisses, when run, the progress dialog of the AreaListTask's parent activity; it holds no
 * other state.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissQualityDialogRunnable implements Runnable {
    final Customer_Product_Quality.AreaListTask owner;

    DismissQualityDialogRunnable(Customer_Product_Quality.AreaListTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.parent.progressDialog.dismiss();
    }
}
