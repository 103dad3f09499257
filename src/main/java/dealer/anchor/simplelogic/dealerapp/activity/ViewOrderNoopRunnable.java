/*
 * Runnable whose run does nothing. It only keeps a reference to the View_Order OrderDetailTask
 * that created it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ViewOrderNoopRunnable implements Runnable {
    final View_Order.OrderDetailTask owner;

    ViewOrderNoopRunnable(View_Order.OrderDetailTask orderdetailtask) {
        owner = orderdetailtask;
    }

    @Override
    public void run() {
    }
}
