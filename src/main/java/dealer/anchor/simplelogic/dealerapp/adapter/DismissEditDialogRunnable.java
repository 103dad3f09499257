/*
 * Dismisses the progress dialog on the parse task's owner; the field is read when run executes,
 * not when this runnable is built.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

class DismissEditDialogRunnable implements Runnable {
        final OrderAdapter.ResponseParseTask progressHolder;

        DismissEditDialogRunnable(OrderAdapter.ResponseParseTask progressHolder) {
            this.progressHolder = progressHolder;
        }

        @Override
        public void run() {
            this.progressHolder.owner.progressDialog.dismiss();
        }
    }
