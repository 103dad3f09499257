/*
 * Runnable for the Scheme_EarningSummary screen. It stops the shimmer placeholder, shows the
 * screen's responseMessage in a long centred toast, then opens MainActivity and finishes this
 * screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

class EarningSummaryRunnable implements Runnable {
    final Scheme_EarningSummary.SchemeEarningSummaryRefresher outer;

    EarningSummaryRunnable(Scheme_EarningSummary.SchemeEarningSummaryRefresher outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.recyclerView.hideShimmerAdapter();
        Toast makeText = Toast.makeText(outer.outer, outer.outer.responseMessage, Toast.LENGTH_LONG);
        makeText.setGravity(Gravity.CENTER, 0, 0);
        makeText.show();
        Intent intent = new Intent(outer.outer, MainActivity.class);
        outer.outer.startActivity(intent);
        // Finishing after startActivity removes the summary screen, so back from MainActivity does
        // not land on it.
        outer.outer.finish();
    }
}
