/*
 * Dismisses the progress dialog of the OrderList screen that owns the parsing task; it touches a
 * view, so run it on the UI thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class OrderListDismissRunnable2 implements Runnable {
    final OrderList.ParseOrderListTask orderListTask;

    OrderListDismissRunnable2(OrderList.ParseOrderListTask orderListTask) {
        this.orderListTask = orderListTask;
    }

    @Override
    public void run() {
        this.orderListTask.outer.progressDialog.dismiss();
    }
}
