package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.Toast;

/**
 * Runs when the earning summary has no record. It shows a long toast, empties summaryItems and
 * makes shimmerView invisible.
 */
class RecordMissingRunnable implements Runnable {
    final Scheme_EarningSummary.EarningSummaryLoader summaryHolder;

    RecordMissingRunnable(Scheme_EarningSummary.EarningSummaryLoader loader) {
        this.summaryHolder = loader;
    }

    @Override
    public void run() {
        this.summaryHolder.outer.shimmerView.y();
        Toast earningsummarytoast = Toast.makeText(this.summaryHolder.outer, "Record not exist", Toast.LENGTH_LONG);
        earningsummarytoast.setGravity(17, 0, 0);
        earningsummarytoast.show();
        this.summaryHolder.outer.summaryItems.clear();
        this.summaryHolder.outer.shimmerView.setVisibility(View.INVISIBLE);
    }
}
