/*
 * Runnable that restores the owning order list screen after a parse task: it makes the download
 * container enabled and clickable again, then dismisses the progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class EnableAndDismissRunnable implements Runnable {
    final OrderList.ParseCustomerOrdersTask task;

    EnableAndDismissRunnable(OrderList.ParseCustomerOrdersTask parseCustomerOrdersTask) {
        this.task = parseCustomerOrdersTask;
    }

    @Override
    public void run() {
        this.task.owner.downloadContainer.setEnabled(true);
        this.task.owner.downloadContainer.setClickable(true);
        this.task.owner.progressDialog.dismiss();
    }
}
