/*
 * Closes the progress dialog of the View_Order screen that owns the given OrderLoadTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissViewOrderRunnable implements Runnable {
    final View_Order.OrderLoadTask task;

    DismissViewOrderRunnable(View_Order.OrderLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.progressDialog.dismiss();
    }
}
