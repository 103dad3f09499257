/*
 * Closes the outstanding screen's progress dialog only while it is showing, and prints any
 * exception from the check or the dismiss instead of letting it reach the thread that runs this
 * task.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class OutstandingDismissSafely implements Runnable {
    final OutstandingActivity.OutstandingTask outstanding;

    OutstandingDismissSafely(OutstandingActivity.OutstandingTask task) {
        this.outstanding = task;
    }

    @Override
    public void run() {
        try {
            if (outstanding.outer.progressDialog.isShowing()) {
                outstanding.outer.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
