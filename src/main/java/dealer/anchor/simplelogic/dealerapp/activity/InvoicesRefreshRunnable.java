package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Stops the loading placeholder rows on the invoices screen.
 */
class InvoicesRefreshRunnable implements Runnable {
    @Override
    public void run() {
        this.owner.invoices.shimmerRecyclerView.hideShimmerAdapter();
    }

    final Invoices.InvoicesHost owner;

    InvoicesRefreshRunnable(final Invoices.InvoicesHost paramInvoicesHost) {
        this.owner = paramInvoicesHost;
    }
}
