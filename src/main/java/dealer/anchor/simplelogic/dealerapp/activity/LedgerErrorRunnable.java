/*
 * Handles a failed ledger report on the Ledger_Report activity: it stops the list's shimmer
 * placeholder, shows responseMessage as a centred toast and leaves for MainActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class LedgerErrorRunnable implements Runnable {
    final Ledger_Report.LedgerReportHost outer;

    LedgerErrorRunnable(Ledger_Report.LedgerReportHost outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
        outer.outer.listView.hideShimmerAdapter();
        Toast toast = Toast.makeText(outer.outer, outer.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // Finishing after MainActivity starts removes the ledger screen from the back stack.
        Intent i = new Intent(outer.outer, MainActivity.class);
        outer.outer.startActivity(i);
        outer.outer.finish();
    }
}
