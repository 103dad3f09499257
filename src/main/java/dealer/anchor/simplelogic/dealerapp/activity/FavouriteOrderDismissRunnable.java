package dealer.anchor.simplelogic.dealerapp.activity;

/**
 *  Runnable for dismissing the progress dialog of the order items task
 */
class FavouriteOrderDismissRunnable implements Runnable {
    final Favourite_Order.OrderItemsTask task;

    FavouriteOrderDismissRunnable(Favourite_Order.OrderItemsTask orderItemsTask) {
        this.task = orderItemsTask;
    }

    /**
     * Only dismisses the dialog; unlike FavouriteOrderEnableRunnable it leaves the download
     * container untouched.
     */
    @Override
    public void run() {
        task.activity.progressDialog.dismiss();
    }
}
