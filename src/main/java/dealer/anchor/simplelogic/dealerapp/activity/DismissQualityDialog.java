/*
 * Runnable that, when run, dismisses the progress dialog owned by the AreaListTask's outer
 * activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissQualityDialog implements Runnable{
    final Customer_Product_Quality.AreaListTask task;
    DismissQualityDialog(Customer_Product_Quality.AreaListTask task){
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.progressDialog.dismiss();
    }
}
