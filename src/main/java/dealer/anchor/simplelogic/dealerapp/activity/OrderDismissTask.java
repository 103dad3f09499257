/*
 * A Runnable that dismisses the View_Order screen's progress dialog, reached through the
 * favourite-response task's outer reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class OrderDismissTask implements Runnable {

    final View_Order.FavoriteResponseTask task;

    OrderDismissTask(View_Order.FavoriteResponseTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.outer.progressDialog.dismiss();
    }
}
