/*
 * A Runnable that dismisses the OrderList screen's progress dialog, reached through the parse
 * task's outer reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class OrderListDismissTask2 implements Runnable {

    final OrderList.ParseOrderListTask task;

    OrderListDismissTask2(OrderList.ParseOrderListTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.outer.progressDialog.dismiss();
    }
}
