package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runnable that puts the ledger report's list back from its placeholder rows when run.
 */
class LedgerDismissRunnable implements Runnable {
    final Ledger_Report.LedgerReportHost report;

    LedgerDismissRunnable(Ledger_Report.LedgerReportHost report) {
        this.report = report;
    }

    public void run() {
        this.report.outer.listView.hideShimmerAdapter();
    }
}
