/*
 * Closes the Scheme_EarningSummary progress dialog and shows its errorMessage as a centred long
 * toast. The activity is not finished, so the user stays on that screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class SchemeSummaryErrorRunnable implements Runnable {
    final Scheme_EarningSummary.EarningSummaryTask outer;

    SchemeSummaryErrorRunnable(Scheme_EarningSummary.EarningSummaryTask outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
        outer.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(outer.outer, outer.outer.errorMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
