/*
 * Dismisses the owner's progress dialog through the parse task it was built with, using whatever
 * dialog the field holds when run executes.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

class DismissOrderDialogRunnable implements Runnable {
        final OrderAdapter.ResponseParseTask progressHolder;

        DismissOrderDialogRunnable(OrderAdapter.ResponseParseTask progressHolder) {
            this.progressHolder = progressHolder;
        }

        @Override
        public void run() {
            this.progressHolder.owner.progressDialog.dismiss();
        }
    }
