package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Refreshes the outer activity's earning summary list. Its body matches
 * EarningSummaryRefreshRunnable.
 */
class EarningSummaryTickRunnable implements Runnable {
    final Scheme_EarningSummary.SchemeEarningSummaryRefresher summaryGroup;

    EarningSummaryTickRunnable(Scheme_EarningSummary.SchemeEarningSummaryRefresher summaryGroup) {
        this.summaryGroup = summaryGroup;
    }

    @Override
    public void run() {
        this.summaryGroup.outer.summaryAdapter.notifyDataSetChanged();
    }
}
