/*
 * Holds a Customer_Product_Quality.FormOptionsTask, but its run body is empty, so running it
 * changes nothing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ShowNoProductTypesRunnable implements Runnable {
    final Customer_Product_Quality.FormOptionsTask outer;

    ShowNoProductTypesRunnable(Customer_Product_Quality.FormOptionsTask formOptionsTask) {
        this.outer = formOptionsTask;
    }

    public void run() {

    }
}
