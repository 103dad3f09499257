/*
 * Runnable that only closes the view order activity's progress dialog, which it reaches through
 * the status response task.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

    class ViewOrderDismissTask implements Runnable {
        final View_Order.StatusResponseTask outer;

        ViewOrderDismissTask(View_Order.StatusResponseTask outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            outer.activity.progressDialog.dismiss();
        }
    }
