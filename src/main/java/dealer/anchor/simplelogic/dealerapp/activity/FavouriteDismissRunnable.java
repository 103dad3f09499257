/*
 * Dismisses the progress dialog of the Favourite_Order screen that owns the given task; it touches
 * a view, so run it on the UI thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class FavouriteDismissRunnable implements Runnable {
    final Favourite_Order.DeviceCheckTask favouriteTask;

    FavouriteDismissRunnable(Favourite_Order.DeviceCheckTask favouriteTask) {
        this.favouriteTask = favouriteTask;
    }

    @Override
    public void run() {
        favouriteTask.outer.progressDialog.dismiss();
    }
}
