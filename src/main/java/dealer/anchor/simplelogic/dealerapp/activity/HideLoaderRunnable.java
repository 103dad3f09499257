/*
 * Refreshes View_Order's list by notifying its adapter after the backing data has changed.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class HideLoaderRunnable implements Runnable {
    final View_Order.OrderLoadTask orderTask;

    HideLoaderRunnable(View_Order.OrderLoadTask orderViewTask) {
        this.orderTask = orderViewTask;
    }

    @Override
    public void run() {
        this.orderTask.viewOrder.adapter.notifyDataSetChanged();
    }
}
