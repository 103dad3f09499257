/*
 * Runnable that, when run, asks the Invoices activity reached through its export task holder to
 * refresh its invoices.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class InvoicesRefreshTask implements Runnable
{
    final Invoices.InvoicesExportTask invoicesHolder;
    InvoicesRefreshTask(Invoices.InvoicesExportTask invoicesHolder)
    {
        this.invoicesHolder=invoicesHolder;
    }
    @Override
    public void run() {
        invoicesHolder.activity.refreshInvoices();
    }
}
