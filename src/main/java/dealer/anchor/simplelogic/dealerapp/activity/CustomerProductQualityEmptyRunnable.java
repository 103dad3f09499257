/*
 * Holds a Customer_Product_Quality.FormOptionsTask reference, but its run method has an empty
 * body, so posting it changes nothing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CustomerProductQualityEmptyRunnable implements Runnable {
    final Customer_Product_Quality.FormOptionsTask owner;

    CustomerProductQualityEmptyRunnable(Customer_Product_Quality.FormOptionsTask task) {
        this.owner = task;
    }

    @Override
    public void run() {
    }
}
