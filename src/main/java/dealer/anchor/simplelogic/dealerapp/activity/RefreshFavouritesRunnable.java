/*
 * Notifies the Favourite_Order activity's orderAdapter, reached through an OrderListTask, that its
 * data changed; Android requires this call on the UI thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class RefreshFavouritesRunnable implements Runnable {
    final Favourite_Order.OrderListTask owner;

    RefreshFavouritesRunnable(Favourite_Order.OrderListTask orderListTask) {
        this.owner = orderListTask;
    }

    @Override
    public void run() {
        this.owner.activity.orderAdapter.notifyDataSetChanged();
    }
}
