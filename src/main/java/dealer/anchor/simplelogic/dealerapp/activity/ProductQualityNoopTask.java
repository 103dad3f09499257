/*
 * Runnable tied to a FormOptionsTask whose run method is empty, so posting it has no effect.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ProductQualityNoopTask implements Runnable {
    final Customer_Product_Quality.FormOptionsTask task;

    ProductQualityNoopTask(Customer_Product_Quality.FormOptionsTask task) {
        this.task = task;
    }

    @Override
    public void run() {

    }
}
