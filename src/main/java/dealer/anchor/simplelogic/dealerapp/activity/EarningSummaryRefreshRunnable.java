package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Refreshes the outer activity's earning summary view. Its body matches
 * EarningSummaryTickRunnable.
 */
class EarningSummaryRefreshRunnable implements Runnable {
    final Scheme_EarningSummary.EarningSummaryLoader summaryGroup;

    EarningSummaryRefreshRunnable(Scheme_EarningSummary.EarningSummaryLoader summaryGroup) {
        this.summaryGroup = summaryGroup;
    }

    @Override
    public void run() {
        this.summaryGroup.outer.earningSummaryView.refresh();
    }
}
