/*
 * Hides the shimmer placeholder on the Secondary_Trade_Sales list that belongs to the screen
 * owning the given FetchSalesTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class RefreshSecondaryTradeRunnable implements Runnable {
    final Secondary_Trade_Sales.FetchSalesTask task;

    RefreshSecondaryTradeRunnable(Secondary_Trade_Sales.FetchSalesTask task) {
        this.task=task;
    }

    @Override
    public void run() {
        task.owner.shimmerList.hideShimmerAdapter();
    }
}
