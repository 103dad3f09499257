package dealer.anchor.simplelogic.dealerapp.activity;

class EmptyFavouriteOrderRunnable implements Runnable {
    final Favourite_Order.FavouriteOrderCallback outer;

    EmptyFavouriteOrderRunnable(Favourite_Order.FavouriteOrderCallback outer) {
        this.outer=outer;
    }

    /**
     * Does nothing when run; posting it has no effect.
     */
    @Override
    public void run() {
    }
}
