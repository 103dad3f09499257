/*
 * Runnable for Secondary_Trade_Sales' FetchSalesTask that, like SecondaryDismissRunnable, hides
 * the shimmer placeholder on the list.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class SecondaryRefreshRunnable implements Runnable {
  final Secondary_Trade_Sales.FetchSalesTask task;

  SecondaryRefreshRunnable(Secondary_Trade_Sales.FetchSalesTask task) {
    this.task = task;
  }
  
  @Override
  public void run() {
    this.task.activity.shimmerList.hideShimmerAdapter();
  }
}
