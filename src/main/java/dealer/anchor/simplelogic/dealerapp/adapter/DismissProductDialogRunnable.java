/*
 * Dismisses the progress dialog held by the parse task's owner, reading that field only at the
 * moment run executes.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

class DismissProductDialogRunnable implements Runnable {
        final OrderAdapter.ResponseParseTask progressHolder;

        DismissProductDialogRunnable(OrderAdapter.ResponseParseTask progressHolder) {
            this.progressHolder = progressHolder;
        }

        @Override
        public void run() {
            this.progressHolder.owner.progressDialog.dismiss();
        }
    }
