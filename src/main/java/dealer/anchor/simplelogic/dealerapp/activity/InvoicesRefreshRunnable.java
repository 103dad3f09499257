package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Stops the refresh indicator on the invoices screen.
 */
class InvoicesRefreshRunnable implements Runnable {
    @Override
    public void run() {
        this.owner.invoices.refreshLayout.stopRefreshing();
    }

    final Invoices.InvoicesHost owner;

    InvoicesRefreshRunnable(final Invoices.InvoicesHost paramInvoicesHost) {
        this.owner = paramInvoicesHost;
    }
}
