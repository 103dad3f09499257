/*
 * Holds a reference to an earning-summary task, and its run method does nothing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class EmptyRunnable2 implements Runnable {
    final Scheme_EarningSummary.EarningSummaryTask summary;

    EmptyRunnable2(Scheme_EarningSummary.EarningSummaryTask summary) {
        this.summary = summary;
    }

    public void run() {
    }
}
