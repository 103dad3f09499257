package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Closes the progress dialog of the activity reached through owner.outer.outer.
 */
class DismissProgressRunnable4 implements Runnable {
    final SecondaryTradeResponse owner;

    DismissProgressRunnable4(SecondaryTradeResponse owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.outer.progressDialog.dismiss();
    }
}
