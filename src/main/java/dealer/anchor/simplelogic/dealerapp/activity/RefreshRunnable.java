/*
 * Runnable that hides the shimmer placeholder on the Customer_Schemes_New list owned by the given
 * fetch task and changes nothing else.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class RefreshRunnable implements Runnable {
    final Customer_Schemes_New.CustomerSchemesFetchTask outer;

    RefreshRunnable(Customer_Schemes_New.CustomerSchemesFetchTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.recyclerView.hideShimmerAdapter();
    }
}
