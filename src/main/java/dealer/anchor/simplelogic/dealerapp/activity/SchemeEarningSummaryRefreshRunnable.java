/*
 * Ends the loading placeholder on the earning summary's recyclerView, reached through the
 * refresher's outer activity reference; nothing else changes.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class SchemeEarningSummaryRefreshRunnable implements Runnable {
    final Scheme_EarningSummary.SchemeEarningSummaryRefresher holder;

    SchemeEarningSummaryRefreshRunnable(Scheme_EarningSummary.SchemeEarningSummaryRefresher schemeEarningSummaryRefresher) {
        this.holder = schemeEarningSummaryRefresher;
    }

    public void run() {
        this.holder.outer.recyclerView.hideShimmerAdapter();
    }
}
