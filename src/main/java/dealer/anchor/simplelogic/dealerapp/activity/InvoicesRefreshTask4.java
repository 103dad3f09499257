/*
 * When run, calls loadInvoices on the invoices activity reached through the task's outer
 * reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class InvoicesRefreshTask4 implements Runnable {
    final Invoices.InvoicesTask invoices;

    InvoicesRefreshTask4(Invoices.InvoicesTask task) {
        this.invoices = task;
    }

    @Override
    public void run() {
        invoices.outer.loadInvoices();
    }
}
