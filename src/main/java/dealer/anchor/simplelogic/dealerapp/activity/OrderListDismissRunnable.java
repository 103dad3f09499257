/*
 * Runnable that closes the progress dialog of the ParseOrderListTask's outer OrderList screen,
 * leaving that screen open.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class OrderListDismissRunnable implements Runnable {
    final OrderList.ParseOrderListTask orderListTask;

    OrderListDismissRunnable(OrderList.ParseOrderListTask orderListTask) {
        this.orderListTask = orderListTask;
    }

    @Override
    public void run() {
        this.orderListTask.outer.progressDialog.dismiss();
    }
}
