/*
 * Stops the shimmer placeholder on the secondary trade sales home recycler view, and changes
 * nothing else.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class SecondaryTradeRefreshRunnable3 implements  Runnable {
    final  Secondary_Trade_Sales_Home.LoadSalesTask owner;

     SecondaryTradeRefreshRunnable3( Secondary_Trade_Sales_Home.LoadSalesTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.recyclerView.hideShimmerAdapter();
    }
}
