package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Only closes the progress dialog of the Customer_Product_Quality activity. The field is read when
 * run.
 */
class DismissCustomerQualityRunnable implements Runnable {
    final Customer_Product_Quality.FormOptionsTask customerQualityRef;

    DismissCustomerQualityRunnable(Customer_Product_Quality.FormOptionsTask customerQuality) {
        this.customerQualityRef = customerQuality;
    }

    @Override
    public void run() {
        customerQualityRef.activity.progressDialog.dismiss();
    }
}
