package dealer.anchor.simplelogic.dealerapp.activity;

class NoOpRunnable2 implements Runnable {
    final Secondary_Trade_Sales.CreateSalesTask outer;

    NoOpRunnable2(Secondary_Trade_Sales.CreateSalesTask outer) {
        this.outer = outer;
    }

    /**
     * Running this has no effect; it only holds a reference to CreateSalesTask.
     */
    @Override
    public void run() {
    }
}
