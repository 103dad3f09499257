/*
 * Dismisses the outstanding activity's progress dialog if it is currently showing; any exception
 * thrown while checking or dismissing is caught and printed, so the runnable never throws.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class OutstandingDismissTask2 implements Runnable {
    final OutstandingActivity.OutstandingTask outstandingHolder;

    OutstandingDismissTask2(OutstandingActivity.OutstandingTask holder) {
        this.outstandingHolder = holder;
    }

    @Override
    public void run() {
        try {
            if (outstandingHolder.outer.progressDialog.isShowing()) {
                outstandingHolder.outer.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
