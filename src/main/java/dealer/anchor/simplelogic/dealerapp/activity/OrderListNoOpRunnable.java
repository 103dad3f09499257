package dealer.anchor.simplelogic.dealerapp.activity;

class OrderListNoOpRunnable implements Runnable {
    final OrderList.ParseCustomerOrdersTask outer;

    OrderListNoOpRunnable(OrderList.ParseCustomerOrdersTask parseCustomerOrdersTask) {
        this.outer = parseCustomerOrdersTask;
    }

    /**
     * The body is empty, so running this leaves the order list unchanged.
     */
    public void run() {

    }
}
