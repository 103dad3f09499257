/*
 * Dismisses the Favourite_Order screen's progress dialog, reached through the order list task's
 * owner; that dialog must already exist.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class FavouriteDismissRunnable3 implements Runnable {
    final Favourite_Order.OrderListTask favouriteHolder;

    FavouriteDismissRunnable3(Favourite_Order.OrderListTask task) {
        this.favouriteHolder = task;
    }

    public void run() {
        this.favouriteHolder.owner.progressDialog.dismiss();
    }
}
