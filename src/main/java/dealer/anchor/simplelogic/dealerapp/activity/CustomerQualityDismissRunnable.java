/*
 * Closes the progress dialog of the Customer_Product_Quality screen that owns the form-options
 * task, and changes nothing else.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CustomerQualityDismissRunnable implements Runnable {
    final Customer_Product_Quality.FormOptionsTask owner;

    CustomerQualityDismissRunnable(Customer_Product_Quality.FormOptionsTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.progressDialog.dismiss();
    }
}
