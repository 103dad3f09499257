/*
 * Runnable holding a Customer_Product_Quality form-options task; its run method has an empty body,
 * so posting it performs no action.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CustomerProductQualityEmptyRunnable2 implements Runnable {
    private final Customer_Product_Quality.FormOptionsTask formOptionsTask;

    CustomerProductQualityEmptyRunnable2(Customer_Product_Quality.FormOptionsTask formOptionsTask) {
        this.formOptionsTask = formOptionsTask;
    }

    @Override
    public void run() {

    }
}
