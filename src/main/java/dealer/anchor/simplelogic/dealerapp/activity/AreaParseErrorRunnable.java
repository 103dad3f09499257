/*
 * Dismisses the progress dialog of the Customer_Product_Quality screen that the given AreaListTask
 * reaches through its outer field.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class AreaParseErrorRunnable implements Runnable {

    final Customer_Product_Quality.AreaListTask task;

    AreaParseErrorRunnable(Customer_Product_Quality.AreaListTask task) {

        this.task = task;
    }

    public void run() {

        task.outer.progressDialog.dismiss();
    }
}
