/*
 * Runnable that hides the recycler view's shimmer placeholder and then tells the outer activity's
 * adapter that its data changed, so the rows redraw.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class SecondaryTradeReloadTask implements Runnable {
    private final Secondary_Trade_Sales_Home.LoadSalesTask owner;

    SecondaryTradeReloadTask(Secondary_Trade_Sales_Home.LoadSalesTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.recyclerView.hideShimmerAdapter();
        owner.outer.adapter.notifyDataSetChanged();
    }
}
