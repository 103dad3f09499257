/*
 * Calls refreshInvoices on the Invoices screen that owns the given export task, so the task can
 * trigger a refresh from a posted Runnable.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class InvoicesRefreshRunnable5 implements Runnable {
    final Invoices.InvoicesExportTask invoicesTask;

    InvoicesRefreshRunnable5(Invoices.InvoicesExportTask invoicesTask) {
        this.invoicesTask = invoicesTask;
    }

    @Override
    public void run() {
        this.invoicesTask.outer.refreshInvoices();
    }
}
