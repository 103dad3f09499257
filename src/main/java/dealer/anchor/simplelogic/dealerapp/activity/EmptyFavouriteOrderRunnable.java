/*
 * Runnable tied to a Favourite_Order.OrderItemsTask whose run method has an empty body, so running
 * it changes nothing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class EmptyFavouriteOrderRunnable implements Runnable {
    final Favourite_Order.OrderItemsTask outer;

    EmptyFavouriteOrderRunnable(Favourite_Order.OrderItemsTask outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
    }
}
