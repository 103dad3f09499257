/*
 * Ends the loading placeholder rows on the schemes screen's recyclerView, reached through the
 * fetch task's outer activity reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CustomerSchemesNewSpinnerRunnable implements Runnable {
    final Customer_Schemes_New.CustomerSchemesFetchTask holder;

    CustomerSchemesNewSpinnerRunnable(Customer_Schemes_New.CustomerSchemesFetchTask customerSchemesNewRefresher) {
        this.holder = customerSchemesNewRefresher;
    }

    public void run() {
        this.holder.outer.recyclerView.hideShimmerAdapter();
    }
}
