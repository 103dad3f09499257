/*
 * A Runnable that dismisses the Favourite_Order screen's progress dialog, reached through the
 * device-check task's outer reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class FavouriteDismissTask implements Runnable {
    final Favourite_Order.DeviceCheckTask task;

    FavouriteDismissTask(Favourite_Order.DeviceCheckTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.outer.progressDialog.dismiss();
    }
}
