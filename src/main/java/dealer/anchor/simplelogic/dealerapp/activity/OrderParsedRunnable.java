/*
 * Dismisses the progress dialog of the View_Order activity reached through the given
 * OrderLoadTask's activity field.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class OrderParsedRunnable implements Runnable {
    final View_Order.OrderLoadTask owner;

    OrderParsedRunnable(View_Order.OrderLoadTask orderLoadTask) {
        this.owner = orderLoadTask;
    }

    @Override
    public void run() {
        this.owner.activity.progressDialog.dismiss();
    }
}
