/*
 * Runnable bound to an EarningSummaryTask. Its run body is empty, so posting it has no effect.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class SchemeEarningSummaryNoopRunnable implements Runnable {
    final Scheme_EarningSummary.EarningSummaryTask holder;

    SchemeEarningSummaryNoopRunnable(Scheme_EarningSummary.EarningSummaryTask earningSummaryTask) {
        this.holder = earningSummaryTask;
    }

    public void run() {

    }
}
