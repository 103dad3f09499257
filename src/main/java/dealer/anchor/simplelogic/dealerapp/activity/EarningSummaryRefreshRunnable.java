package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Refreshes the outer activity's earning summary list. Its body matches
 * EarningSummaryTickRunnable.
 */
class EarningSummaryRefreshRunnable implements Runnable {
    final Scheme_EarningSummary.SchemeEarningSummaryRefresher summaryGroup;

    EarningSummaryRefreshRunnable(Scheme_EarningSummary.SchemeEarningSummaryRefresher summaryGroup) {
        this.summaryGroup = summaryGroup;
    }

    @Override
    public void run() {
        this.summaryGroup.outer.summaryAdapter.notifyDataSetChanged();
    }
}
