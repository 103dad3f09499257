/*
 * Runnable that dismisses the progressDialog reached through the order field of
 * FavouriteOrderErrorListener2.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ProgressDismissRunnable implements Runnable {
    final FavouriteOrderErrorListener2 owner;

    ProgressDismissRunnable(FavouriteOrderErrorListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.order.progressDialog.dismiss();
    }
}
