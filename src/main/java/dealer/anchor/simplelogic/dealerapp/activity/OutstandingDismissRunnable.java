/*
 * Dismisses the outstanding screen's progress dialog, but only when isShowing reports it visible.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class OutstandingDismissRunnable implements Runnable {
    final OutstandingActivity.OutstandingTask host;

    OutstandingDismissRunnable(OutstandingActivity.OutstandingTask host) {
        this.host = host;
    }

    public void run() {
        // Any exception from checking or dismissing is printed and not rethrown, so this runnable
        // never throws to the thread running it.
        try {
            if (this.host.outer.progressDialog.isShowing()) {
                this.host.outer.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
