/*
 * Closes the progress dialog of the Favourite_Order screen that owns the given OrderListTask,
 * reading the dialog field when it runs.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissFavouriteOrderRunnable2 implements Runnable {
    final Favourite_Order.OrderListTask task;

    DismissFavouriteOrderRunnable2(Favourite_Order.OrderListTask orderListTask) {
        this.task = orderListTask;
    }

    @Override
    public void run() {
        task.owner.progressDialog.dismiss();
    }
}
