/*
 * Closes the order list screen's progress dialog. It touches a view, so it has to run on the UI
 * thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class OrderListDismissRunnable3 implements Runnable {
    final OrderList.ParseCustomerOrdersTask task;

    OrderListDismissRunnable3(OrderList.ParseCustomerOrdersTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.progressDialog.dismiss();
    }
}
