package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Only hides the progress dialog of Customer_Product_Quality. That dialog must already exist.
 */
class CustomerQualityDismissTask implements Runnable {

    private final Customer_Product_Quality.ProductQualityCallback quality;

    CustomerQualityDismissTask(Customer_Product_Quality.ProductQualityCallback quality) {
        this.quality = quality;
    }

    @Override
    public void run() {
        quality.outer.progressDialog.dismiss();
    }
}
