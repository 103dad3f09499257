/*
 * When run, dismisses the progress dialog held by the activity of the CheckOut.CheckUserTask it
 * was built with.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CheckOutDismissRunnable implements Runnable {
    final CheckOut.CheckUserTask owner;

    CheckOutDismissRunnable(CheckOut.CheckUserTask task) {
        this.owner = task;
    }

    @Override
    public void run() {
        this.owner.activity.progressDialog.dismiss();
    }
}
