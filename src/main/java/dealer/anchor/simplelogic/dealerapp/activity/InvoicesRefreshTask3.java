/*
 * Runnable that only calls refreshView() on the invoices task's activity, which is looked up when
 * run() executes.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

    class InvoicesRefreshTask3 implements Runnable {
        final Invoices.InvoicesTask outer;

        InvoicesRefreshTask3(Invoices.InvoicesTask outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            outer.activity.refreshView();
        }
    }
