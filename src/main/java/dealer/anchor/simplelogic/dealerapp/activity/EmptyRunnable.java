/*
 * Runnable tied to a form-options task whose run method has an empty body, so running it changes
 * nothing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class EmptyRunnable implements Runnable {
    final Customer_Product_Quality.FormOptionsTask task;

    EmptyRunnable(Customer_Product_Quality.FormOptionsTask formOptionsTask) {
        this.task = formOptionsTask;
    }

    @Override
    public void run() {
    }
}
