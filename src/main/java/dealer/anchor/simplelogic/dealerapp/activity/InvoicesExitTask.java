/*
 * Leaves the invoices screen. It stops the shimmer placeholder, shows the activity's stored
 * message in a long, centered toast, then starts MainActivity and finishes the invoices activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class InvoicesExitTask implements Runnable {
    final Invoices.InvoicesHost invoicesHolder;

    InvoicesExitTask(Invoices.InvoicesHost holder) {
        this.invoicesHolder = holder;
    }

    @Override
    public void run() {
        invoicesHolder.outer.shimmerRecyclerView.hideShimmerAdapter();
        Toast toast = Toast.makeText(invoicesHolder.outer, invoicesHolder.outer.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(invoicesHolder.outer, MainActivity.class);
        invoicesHolder.outer.startActivity(intent);
        invoicesHolder.outer.finish();
    }
}
