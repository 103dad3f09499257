/*
 * Runnable that dismisses the checkout progress dialog, reached through the error listener's
 * checkOut field.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DialogDismissRunnable implements Runnable {
    final CheckOutErrorListener owner;


    DialogDismissRunnable(CheckOutErrorListener checkOutErrorListener) {
        this.owner = checkOutErrorListener;
    }

    @Override
    public void run() {
        this.owner.checkOut.progressDialog.dismiss();
    }
}
