/*
 * Closes the progress dialog of the Favourite_Order screen that owns the given OrderListTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissFavouriteOrderRunnable implements Runnable {
    final Favourite_Order.OrderListTask task;

    DismissFavouriteOrderRunnable(Favourite_Order.OrderListTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.progressDialog.dismiss();
    }
}
