/*
 * Holds a reference to an OrderList.ParseCustomerOrdersTask; its run method is empty, so posting
 * it has no effect.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class OrderListDismissProgressRunnable implements Runnable {
    final OrderList.ParseCustomerOrdersTask outer;

    OrderListDismissProgressRunnable(OrderList.ParseCustomerOrdersTask parseCustomerOrdersTask) {
        this.outer = parseCustomerOrdersTask;
    }

    public void run() {

    }
}
