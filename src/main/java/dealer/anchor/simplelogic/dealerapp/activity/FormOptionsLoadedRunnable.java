/*
 * Dismisses the progress dialog held by the activity that owns the given
 * Customer_Product_Quality.FormOptionsTask, reached through the task's activity field.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class FormOptionsLoadedRunnable implements Runnable {
    final Customer_Product_Quality.FormOptionsTask customerQualityRef;

    FormOptionsLoadedRunnable(Customer_Product_Quality.FormOptionsTask customerQuality) {
        this.customerQualityRef = customerQuality;
    }

    @Override
    public void run() {
        customerQualityRef.activity.progressDialog.dismiss();
    }
}
