/*
 * Hides the shimmer placeholder on the Secondary_Trade_Sales_Home list, reached through the outer
 * field of LoadSalesTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class SecondaryTradeRefreshRunnable implements Runnable {
    final Secondary_Trade_Sales_Home.LoadSalesTask owner;

    SecondaryTradeRefreshRunnable(Secondary_Trade_Sales_Home.LoadSalesTask owner) {
        this.owner = owner;
    }

    public void run() {
        owner.outer.recyclerView.hideShimmerAdapter();
    }
}
