/*
 * Runnable whose only step is to close the progress dialog of the activity reached through the
 * DeviceCheckTask holder; that dialog must exist when it runs.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class FavouriteOrderDismissTask implements Runnable
{
    final Favourite_Order.DeviceCheckTask favouriteDetailsHolder;
    FavouriteOrderDismissTask(Favourite_Order.DeviceCheckTask favouriteDetailsHolder)
    {
        this.favouriteDetailsHolder=favouriteDetailsHolder;
    }

    @Override
    public void run() {
        favouriteDetailsHolder.activity.progressDialog.dismiss();
    }
}
