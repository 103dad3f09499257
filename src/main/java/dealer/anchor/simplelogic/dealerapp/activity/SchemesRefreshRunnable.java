/*
 * Tells the Customer_Schemes_New schemes adapter that its data changed, so the list redraws from
 * the adapter's current contents.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class SchemesRefreshRunnable implements Runnable {
    final Customer_Schemes_New.CustomerSchemesFetchTask outer;

    SchemesRefreshRunnable(Customer_Schemes_New.CustomerSchemesFetchTask outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
        outer.outer.schemesAdapter.notifyDataSetChanged();
    }
}
