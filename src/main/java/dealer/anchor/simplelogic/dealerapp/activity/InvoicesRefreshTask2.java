/*
 * A Runnable that asks the Invoices screen, reached through the export task's outer reference, to
 * refresh its invoices.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class InvoicesRefreshTask2 implements Runnable {
    final Invoices.InvoicesExportTask task;

    InvoicesRefreshTask2(Invoices.InvoicesExportTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.outer.refreshInvoices();
    }
}
