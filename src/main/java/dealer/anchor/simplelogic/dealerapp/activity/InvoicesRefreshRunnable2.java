package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runnable for the invoices holder; it acts on the outer activity's refreshLayout.
 */
class InvoicesRefreshRunnable2 implements Runnable {
    final Invoices.InvoicesHolder owner;

    InvoicesRefreshRunnable2(Invoices.InvoicesHolder invoicesholder) {
        owner = invoicesholder;
    }

    @Override
    public void run() {
        owner.outer.refreshLayout.hideShimmerAdapter();
    }
}
