/*
 * Runnable that only stops the shimmer placeholder on the secondary trade sales recycler view,
 * reached through LoadSalesTask's outer activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class SecondaryTradeRefreshTask implements Runnable {

    private final Secondary_Trade_Sales_Home.LoadSalesTask task;

    SecondaryTradeRefreshTask(Secondary_Trade_Sales_Home.LoadSalesTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.recyclerView.hideShimmerAdapter();
    }
}
