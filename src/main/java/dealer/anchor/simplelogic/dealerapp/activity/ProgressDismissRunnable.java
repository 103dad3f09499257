package dealer.anchor.simplelogic.dealerapp.activity;

class ProgressDismissRunnable implements Runnable {
    final FavouriteOrderErrorListener owner;

    ProgressDismissRunnable(FavouriteOrderErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.favouriteOrder.progressDialog.dismiss();
    }
}
