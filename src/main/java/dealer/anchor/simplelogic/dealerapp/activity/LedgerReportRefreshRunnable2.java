package dealer.anchor.simplelogic.dealerapp.activity;

class LedgerReportRefreshRunnable2 implements Runnable {
    final Ledger_Report.LedgerReportHost holder;

    LedgerReportRefreshRunnable2(Ledger_Report.LedgerReportHost ledgerReportHost) {
        this.holder = ledgerReportHost;
    }

    /**
     * Only calls y() on the outer screen's progress field.
     */
    public void run() {
        this.holder.outer.progress.hideShimmerAdapter();
    }
}
