package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Keeps the FetchSalesTask to reach its activity. run() makes a single call on shimmerList.
 */
class RefreshTradeSalesRunnable implements Runnable {
    final Secondary_Trade_Sales.FetchSalesTask owner;

    RefreshTradeSalesRunnable(Secondary_Trade_Sales.FetchSalesTask fetchSalesTask) {
        this.owner = fetchSalesTask;
    }

    @Override
    public void run() {
        this.owner.activity.shimmerList.hideShimmerAdapter();
    }
}
