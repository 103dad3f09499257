/*
 * Closes the product quality activity's progress dialog through the held city list task's outer
 * reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class QualityDismissTask implements Runnable {
    final Customer_Product_Quality.CityListTask qualityDetails;

    QualityDismissTask(Customer_Product_Quality.CityListTask details) {
        this.qualityDetails = details;
    }

    @Override
    public void run() {
        qualityDetails.outer.progressDialog.dismiss();
    }
}
