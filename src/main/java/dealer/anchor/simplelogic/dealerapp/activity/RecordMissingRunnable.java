package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.Toast;
import android.view.Gravity;

/**
 * Runs when the earning summary has no record. It shows a long toast, empties schemeList and
 * makes recyclerView invisible.
 */
class RecordMissingRunnable implements Runnable {
    final Scheme_EarningSummary.SchemeEarningSummaryRefresher summaryHolder;

    RecordMissingRunnable(Scheme_EarningSummary.SchemeEarningSummaryRefresher loader) {
        this.summaryHolder = loader;
    }

    @Override
    public void run() {
        this.summaryHolder.outer.recyclerView.hideShimmerAdapter();
        Toast earningsummarytoast = Toast.makeText(this.summaryHolder.outer, "Record not exist", Toast.LENGTH_LONG);
        earningsummarytoast.setGravity(Gravity.CENTER, 0, 0);
        earningsummarytoast.show();
        this.summaryHolder.outer.schemeList.clear();
        this.summaryHolder.outer.recyclerView.setVisibility(View.INVISIBLE);
    }
}
