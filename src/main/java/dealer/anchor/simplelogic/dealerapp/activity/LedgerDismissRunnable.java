package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runnable that acts on the ledger report's progress dialog when run.
 */
class LedgerDismissRunnable implements Runnable {
    final Ledger_Report.LedgerReportHost report;

    LedgerDismissRunnable(Ledger_Report.LedgerReportHost report) {
        this.report = report;
    }

    public void run() {
        this.report.outer.progressDialog.hideShimmerAdapter();
    }
}
