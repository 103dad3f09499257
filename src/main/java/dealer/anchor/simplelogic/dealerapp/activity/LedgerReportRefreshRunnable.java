package dealer.anchor.simplelogic.dealerapp.activity;

class LedgerReportRefreshRunnable implements Runnable {
    final Ledger_Report.LedgerReportHost holder;

    LedgerReportRefreshRunnable(Ledger_Report.LedgerReportHost ledgerReportHost) {
        this.holder = ledgerReportHost;
    }

    /**
     * Only calls y() on the outer screen's progress field.
     */
    public void run() {
        this.holder.outer.progress.hideShimmerAdapter();
    }
}
