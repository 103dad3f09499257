/*
 * Sets the earnings screen title to the scheme name followed directly by the period name, with no
 * separator, and hides the recycler's shimmer placeholder.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class SchemeEarningsTitleRunnable implements Runnable {
    private final Scheme_EarningSummary.SchemeEarningSummaryRefresher handler;

    SchemeEarningsTitleRunnable(Scheme_EarningSummary.SchemeEarningSummaryRefresher local) {
        handler = local;
    }

    @Override
    public void run() {
        handler.outer.setTitle(handler.outer.schemeName + handler.outer.periodName);
        handler.outer.recyclerView.hideShimmerAdapter();
    }
}
