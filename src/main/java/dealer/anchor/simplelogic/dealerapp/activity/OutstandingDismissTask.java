/*
 * Runnable that closes the outstanding screen's progress dialog only while it is showing. Any
 * exception from the check or from dismiss is caught and printed, so a failure there does not
 * propagate.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

    class OutstandingDismissTask implements Runnable {
        final OutstandingActivity.OutstandingTask outer;

        OutstandingDismissTask( OutstandingActivity.OutstandingTask outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            try {
                if (outer.activity.progressDialog.isShowing()) {
                    outer.activity.progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
