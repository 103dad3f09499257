package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

/**
 * Hides the loader, shows the stored message centred, then returns to MainActivity and closes this
 * screen.
 */
class SchemeEarningSummaryRunnable implements Runnable {
    @Override
    public void run() {
        this.owner.earningSummary.recyclerView.hideShimmerAdapter();
        // A duration of 1 equals Toast.LENGTH_LONG, and 17 is Gravity.CENTER.
        Toast toast = Toast.makeText(this.owner.earningSummary, this.owner.earningSummary.message, 1);
        toast.setGravity(17, 0, 0);
        toast.show();
        Intent intent = new Intent(this.owner.earningSummary, MainActivity.class);
        this.owner.earningSummary.startActivity(intent);
        this.owner.earningSummary.finish();
    }

    final Scheme_EarningSummary.SchemeEarningSummaryRefresher owner;

    SchemeEarningSummaryRunnable(final Scheme_EarningSummary.SchemeEarningSummaryRefresher paramSchemeEarningSummaryRefresher) {
        this.owner = paramSchemeEarningSummaryRefresher;
    }
}
