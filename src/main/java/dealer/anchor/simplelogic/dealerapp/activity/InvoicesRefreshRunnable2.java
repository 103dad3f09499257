package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runnable for the invoices host; it puts the outer activity's list back from its placeholder rows.
 */
class InvoicesRefreshRunnable2 implements Runnable {
    final Invoices.InvoicesHost owner;

    InvoicesRefreshRunnable2(Invoices.InvoicesHost invoicesholder) {
        owner = invoicesholder;
    }

    @Override
    public void run() {
        owner.outer.shimmerRecyclerView.hideShimmerAdapter();
    }
}
