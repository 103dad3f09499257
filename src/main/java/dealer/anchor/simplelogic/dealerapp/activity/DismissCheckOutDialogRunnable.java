/*
 * Closes the CheckOut screen's progress dialog; there is no null check, so the dialog must exist
 * when this runs.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissCheckOutDialogRunnable implements Runnable {
    final CheckOut.SubmitOrderTask checkOutTask;

    DismissCheckOutDialogRunnable(CheckOut.SubmitOrderTask checkOutTask2) {
        this.checkOutTask = checkOutTask2;
    }

    @Override
    public void run() {
        this.checkOutTask.checkOut.progressDialog.dismiss();
    }
}
