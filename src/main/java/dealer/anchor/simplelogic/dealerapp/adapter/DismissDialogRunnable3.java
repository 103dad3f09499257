package dealer.anchor.simplelogic.dealerapp.adapter;

/**
 * ErrorListener posts this to the UI thread, where the progress dialog is closed.
 */
class DismissDialogRunnable3 implements Runnable {
    final ErrorListener owner;

    DismissDialogRunnable3(ErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.progressDialog.dismiss();
    }
}
