/*
 * Keeps a reference to an OrderList.DuplicateOrderTask; its run method does nothing when posted.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class FilterTaskStartRunnable implements Runnable {
    private final OrderList.DuplicateOrderTask initDataTask;

    FilterTaskStartRunnable(OrderList.DuplicateOrderTask initDataTask) {
        this.initDataTask = initDataTask;
    }

    @Override
    public void run() {

    }
}
