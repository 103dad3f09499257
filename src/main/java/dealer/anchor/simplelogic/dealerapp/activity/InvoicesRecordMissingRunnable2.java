/*
 * Handles an invoice lookup that found nothing: it ends the shimmer, tells the user and leaves the
 * list empty and hidden.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.Toast;
import android.view.Gravity;

class InvoicesRecordMissingRunnable2 implements Runnable {
    final Invoices.InvoicesHost holder;

    InvoicesRecordMissingRunnable2(Invoices.InvoicesHost invoicesHost) {
        this.holder = invoicesHost;
    }

    /**
     * Shows a centred long toast, empties the invoice list and hides the list view.
     */
    public void run() {
        // The shimmer is stopped before the list is cleared and hidden.
        this.holder.outer.shimmerRecyclerView.hideShimmerAdapter();
        Toast toast1 = Toast.makeText(this.holder.outer, "Record not exist", Toast.LENGTH_LONG);
        toast1.setGravity(Gravity.CENTER, 0, 0);
        toast1.show();
        // Clearing invoiceList drops rows left over from any earlier result.
        this.holder.outer.invoiceList.clear();
        this.holder.outer.shimmerRecyclerView.setVisibility(View.GONE);
    }
}
