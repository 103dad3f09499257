package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runnable that re-enables the download container and dismisses the progress dialog
 */
class FavouriteOrderEnableRunnable implements Runnable {
    final Favourite_Order.OrderItemsTask task;

    FavouriteOrderEnableRunnable(Favourite_Order.OrderItemsTask orderItemsTask) {
        this.task = orderItemsTask;
    }

    @Override
    public void run() {
        // Both enabled and clickable are restored so the download container accepts taps again.
        task.activity.downloadContainer.setEnabled(true);
        task.activity.downloadContainer.setClickable(true);
        task.activity.progressDialog.dismiss();
    }
}
