/*
 * Runnable that only dismisses the product-quality screen's progress dialog, reached through the
 * FormOptionsTask's outer activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CustomerQualityDismissTask implements Runnable {

    private final Customer_Product_Quality.FormOptionsTask quality;

    CustomerQualityDismissTask(Customer_Product_Quality.FormOptionsTask quality) {
        this.quality = quality;
    }

    @Override
    public void run() {
        quality.outer.progressDialog.dismiss();
    }
}
