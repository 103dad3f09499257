/*
 * Makes the invoice list view visible again, undoing the GONE that is set when no record was
 * found.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class InvoicesShowRunnable implements Runnable {
    final Invoices.InvoicesHost holder;

    InvoicesShowRunnable(Invoices.InvoicesHost invoicesHost) {
        this.holder = invoicesHost;
    }

    public void run() {
        this.holder.outer.shimmerRecyclerView.setVisibility(View.VISIBLE);
    }
}
