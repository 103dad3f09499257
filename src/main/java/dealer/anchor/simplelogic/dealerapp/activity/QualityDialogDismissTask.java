/*
 * Dismisses the progress dialog of the product quality activity reached through the city list
 * task's outer reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class QualityDialogDismissTask implements Runnable {
    final Customer_Product_Quality.CityListTask qualityDialog;

    QualityDialogDismissTask(Customer_Product_Quality.CityListTask dialog) {
        this.qualityDialog = dialog;
    }

    @Override
    public void run() {
        qualityDialog.outer.progressDialog.dismiss();
    }
}
