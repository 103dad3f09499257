/*
 * Runnable that makes the scheme earning summary's recycler view visible, reached through the
 * refresher's schemeEarningSummary field.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class SchemeSummaryShowRunnable implements Runnable {
    final Scheme_EarningSummary.SchemeEarningSummaryRefresher owner;


    SchemeSummaryShowRunnable(Scheme_EarningSummary.SchemeEarningSummaryRefresher schemeEarningSummaryRefresher) {
        this.owner = schemeEarningSummaryRefresher;
    }

    @Override
    public void run() {
        // 0 is View.VISIBLE, so this shows the list.
        this.owner.schemeEarningSummary.recyclerView.setVisibility(0);
    }
}
