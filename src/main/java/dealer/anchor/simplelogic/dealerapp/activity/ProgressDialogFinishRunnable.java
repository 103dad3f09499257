/*
 * Closes the view-order screen's progress dialog, then finishes that screen, reaching it through
 * the error listener's order field.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ProgressDialogFinishRunnable implements Runnable {
    private final ViewOrderErrorListener host;

    ProgressDialogFinishRunnable(ViewOrderErrorListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.order.progressDialog.dismiss();
        host.order.finish();
    }
}
