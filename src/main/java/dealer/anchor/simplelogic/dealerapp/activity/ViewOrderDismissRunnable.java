/*
 * Runnable that dismisses the progress dialog of the FavoriteResponseTask's outer View_Order
 * screen and does nothing else.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ViewOrderDismissRunnable implements Runnable {
    final View_Order.FavoriteResponseTask viewOrderTask;

    ViewOrderDismissRunnable(View_Order.FavoriteResponseTask viewOrderTask) {
        this.viewOrderTask = viewOrderTask;
    }

    @Override
    public void run() {
        this.viewOrderTask.outer.progressDialog.dismiss();
    }
}
