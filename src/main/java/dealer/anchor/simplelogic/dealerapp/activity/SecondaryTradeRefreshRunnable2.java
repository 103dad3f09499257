/*
 * For a LoadSalesTask, hides the shimmer placeholder on the secondary trade sales list and tells
 * its adapter the data changed, so the loaded rows are redrawn.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class SecondaryTradeRefreshRunnable2 implements Runnable {

    final Secondary_Trade_Sales_Home.LoadSalesTask outerRef;

    SecondaryTradeRefreshRunnable2(Secondary_Trade_Sales_Home.LoadSalesTask outerRef) {
        this.outerRef = outerRef;
    }

    @Override
    public void run() {
        outerRef.outer.recyclerView.hideShimmerAdapter();
        outerRef.outer.adapter.notifyDataSetChanged();
    }
}
