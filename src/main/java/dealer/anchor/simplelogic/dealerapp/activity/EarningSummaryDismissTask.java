package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runnable that dismisses the outer screen's progress dialog when run.
 */
class EarningSummaryDismissTask implements Runnable {
    final Scheme_EarningSummary.EarningSummaryTask summary;

    EarningSummaryDismissTask(Scheme_EarningSummary.EarningSummaryTask summary) {
        this.summary = summary;
    }

    public void run() {
        this.summary.outer.progressDialog.dismiss();
    }
}
