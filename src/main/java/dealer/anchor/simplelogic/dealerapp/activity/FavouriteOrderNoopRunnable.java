/*
 * Runnable whose run does nothing. It only keeps a reference to the Favourite_Order InitTask that
 * created it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class FavouriteOrderNoopRunnable implements Runnable {
    final Favourite_Order.InitTask owner;

    FavouriteOrderNoopRunnable(Favourite_Order.InitTask inittask) {
        owner = inittask;
    }

    @Override
    public void run() {
    }
}
