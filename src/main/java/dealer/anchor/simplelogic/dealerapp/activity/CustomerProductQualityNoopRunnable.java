/*
 * Runnable tied to Customer_Product_Quality's FormOptionsTask whose run does nothing. The owner is
 * stored but not read here.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CustomerProductQualityNoopRunnable implements Runnable{
    final Customer_Product_Quality.FormOptionsTask owner;
    CustomerProductQualityNoopRunnable(Customer_Product_Quality.FormOptionsTask paramFormOptionsTask) {
        this.owner=paramFormOptionsTask;
    }
    public void run() {}
}
