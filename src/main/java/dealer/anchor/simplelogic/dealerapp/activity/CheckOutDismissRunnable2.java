/*
 * Dismisses the CheckOut screen's progress dialog, reached through the task; progressDialog must
 * be non-null when this runs.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CheckOutDismissRunnable2 implements Runnable {
    private final CheckOut.CheckUserTask checkUserTask;

    CheckOutDismissRunnable2(CheckOut.CheckUserTask checkUserTask) {
        this.checkUserTask = checkUserTask;
    }

    @Override
    public void run() {
        checkUserTask.checkOut.progressDialog.dismiss();
    }
}
