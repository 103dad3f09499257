package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Triggers the refresher of the Customer_Schemes_New host.
 */
class SchemesRefreshRunnable implements Runnable {
    final Customer_Schemes_New.CustomerSchemesNewRefresher outer;

    SchemesRefreshRunnable(Customer_Schemes_New.CustomerSchemesNewRefresher outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
        outer.outer.refresher.refresh();
    }
}
