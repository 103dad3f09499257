/*
 * Runnable for CheckOut's CheckUserTask that only dismisses the CheckOut activity's
 * progressDialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CheckOutDismissRunnable3 implements Runnable {

    final CheckOut.CheckUserTask owner;
    CheckOutDismissRunnable3(CheckOut.CheckUserTask owner) { this.owner = owner; }

    public void run() {
        // No null check, so progressDialog must exist when this runs.
        this.owner.checkOut.progressDialog.dismiss();
    }
}
