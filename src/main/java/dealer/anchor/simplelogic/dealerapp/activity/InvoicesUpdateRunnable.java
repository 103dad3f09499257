/*
 * Runnable that shows freshly loaded invoices on the Invoices screen. It hides the shimmer, tells
 * the adapter its data changed, puts dataAsOnDate into the title and re-enables the refresh
 * button.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class InvoicesUpdateRunnable implements Runnable {
    final Invoices.InvoicesHost outer;

    InvoicesUpdateRunnable(Invoices.InvoicesHost outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.shimmerRecyclerView.hideShimmerAdapter();
        outer.outer.invoiceAdapter.notifyDataSetChanged();
        outer.outer.setTitle("Invoices/CN/DN     Data as on " + outer.outer.dataAsOnDate);
        outer.outer.refreshButton.setEnabled(true);
        outer.outer.refreshButton.setClickable(true);
    }
}
