package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Refreshes the outer activity's earning summary view. Its body matches
 * EarningSummaryRefreshRunnable.
 */
class EarningSummaryTickRunnable implements Runnable {
    final Scheme_EarningSummary.EarningSummaryLoader summaryGroup;

    EarningSummaryTickRunnable(Scheme_EarningSummary.EarningSummaryLoader summaryGroup) {
        this.summaryGroup = summaryGroup;
    }

    @Override
    public void run() {
        this.summaryGroup.outer.earningSummaryView.refresh();
    }
}
