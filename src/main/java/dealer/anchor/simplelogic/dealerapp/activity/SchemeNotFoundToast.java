/*
 * Shows a long, centered "Scheme document not found." toast on the earning summary activity
 * reached through the task's outer reference, and changes no state.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class SchemeNotFoundToast implements Runnable {
    final Scheme_EarningSummary.EarningSummaryTask schemeEarnings;

    SchemeNotFoundToast(Scheme_EarningSummary.EarningSummaryTask task) {
        this.schemeEarnings = task;
    }

    @Override
    public void run() {
        Toast toast = Toast.makeText(schemeEarnings.outer, "Scheme document not found.", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
