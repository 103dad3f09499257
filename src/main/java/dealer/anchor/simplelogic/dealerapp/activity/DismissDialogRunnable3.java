/*
 * Closes the progress dialog of the list held by an OrderListErrorListener; the dialog must
 * already have been created.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissDialogRunnable3 implements Runnable {
    final OrderListErrorListener activityHolder;

    DismissDialogRunnable3(OrderListErrorListener viewHolder) {
        this.activityHolder = viewHolder;
    }

    @Override
    public void run() {
        this.activityHolder.list.progressDialog.dismiss();
    }
}
