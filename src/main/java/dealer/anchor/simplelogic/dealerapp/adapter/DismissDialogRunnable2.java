/*
 * Dismisses the progress dialog held by the given parse task's owner, whichever dialog that field
 * refers to at the moment run executes.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

class DismissDialogRunnable2 implements Runnable {
        final OrderAdapter.ResponseParseTask progressHolder;

        DismissDialogRunnable2(OrderAdapter.ResponseParseTask progressHolder) {
            this.progressHolder = progressHolder;
        }

        @Override
        public void run() {
            this.progressHolder.owner.progressDialog.dismiss();
        }
    }
