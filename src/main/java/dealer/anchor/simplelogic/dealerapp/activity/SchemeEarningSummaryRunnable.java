/*
 * Leaves the earning summary screen with a message. It stops the shimmer placeholder, shows the
 * screen's message as a centred long toast, opens MainActivity and finishes the summary screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

class SchemeEarningSummaryRunnable implements Runnable {
    @Override
    public void run() {
        this.owner.earningSummary.recyclerView.hideShimmerAdapter();
        Toast toast = Toast.makeText(this.owner.earningSummary, this.owner.earningSummary.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(this.owner.earningSummary, MainActivity.class);
        this.owner.earningSummary.startActivity(intent);
        // Finishing after startActivity removes the summary from the back stack, so Back from
        // MainActivity does not return to it.
        this.owner.earningSummary.finish();
    }

    final Scheme_EarningSummary.SchemeEarningSummaryRefresher owner;

    SchemeEarningSummaryRunnable(final Scheme_EarningSummary.SchemeEarningSummaryRefresher paramSchemeEarningSummaryRefresher) {
        this.owner = paramSchemeEarningSummaryRefresher;
    }
}
