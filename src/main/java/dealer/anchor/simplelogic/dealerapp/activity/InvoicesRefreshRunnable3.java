package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Puts the Invoices screen's list back from its placeholder rows when run.
 */
class InvoicesRefreshRunnable3 implements Runnable {
    final Invoices.InvoicesHost owner;


    InvoicesRefreshRunnable3(Invoices.InvoicesHost invoicesHost) {
        this.owner = invoicesHost;
    }

    @Override
    public void run() {
        this.owner.invoices.shimmerRecyclerView.hideShimmerAdapter();
    }
}
