/*
 * Ends the invoices screen. It hides the recycler's shimmer placeholder and shows the activity's
 * message in a centred long toast. It then starts MainActivity and finishes the invoices activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class InvoicesSuccessRunnable implements Runnable {
    final Invoices.InvoicesHost host;

    InvoicesSuccessRunnable(Invoices.InvoicesHost host) {
        this.host = host;
    }

    public void run() {
        this.host.outer.shimmerRecyclerView.hideShimmerAdapter();
        Toast toast = Toast.makeText(this.host.outer, this.host.outer.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent2 = new Intent(this.host.outer, MainActivity.class);
        this.host.outer.startActivity(intent2);
        // Finishing after startActivity takes the invoices activity off the back stack, so
        // pressing Back from MainActivity does not return here.
        this.host.outer.finish();
    }
}
