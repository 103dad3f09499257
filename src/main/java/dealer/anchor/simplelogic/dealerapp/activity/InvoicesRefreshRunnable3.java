package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Calls y() on the Invoices screen's invoiceList when run.
 */
class InvoicesRefreshRunnable3 implements Runnable {
    final Invoices.InvoicesHost owner;


    InvoicesRefreshRunnable3(Invoices.InvoicesHost invoicesHost) {
        this.owner = invoicesHost;
    }

    @Override
    public void run() {
        this.owner.invoices.invoiceList.hideShimmerAdapter();
    }
}
