package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runnable tied to an InitDataTask. run does not use the task.
 */
class OrderListEmptyRunnable implements Runnable {
    private final OrderList.InitDataTask initDataTask;

    OrderListEmptyRunnable(OrderList.InitDataTask initDataTask) {
        this.initDataTask = initDataTask;
    }

    @Override
    public void run() {

    }
}
