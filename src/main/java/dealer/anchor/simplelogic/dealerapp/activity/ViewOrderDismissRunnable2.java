/*
 * Dismisses the View_Order screen's progress dialog through the owning task; run it on the UI
 * thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ViewOrderDismissRunnable2 implements Runnable {
    final View_Order.FavoriteResponseTask viewOrderTask;

    ViewOrderDismissRunnable2(View_Order.FavoriteResponseTask viewOrderTask) {
        this.viewOrderTask = viewOrderTask;
    }

    @Override
    public void run() {
        this.viewOrderTask.outer.progressDialog.dismiss();
    }
}
