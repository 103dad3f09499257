package dealer.anchor.simplelogic.dealerapp.adapter;

/**
 * FavoriteErrorListener posts this to the UI thread, where the progress dialog is closed.
 */
class DismissDialogRunnable3 implements Runnable {
    final FavoriteErrorListener owner;

    DismissDialogRunnable3(FavoriteErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.progressDialog.dismiss();
    }
}
