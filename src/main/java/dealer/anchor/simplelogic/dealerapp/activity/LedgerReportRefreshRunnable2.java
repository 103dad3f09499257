package dealer.anchor.simplelogic.dealerapp.activity;

class LedgerReportRefreshRunnable2 implements Runnable {
    final Ledger_Report.LedgerReportHost holder;

    LedgerReportRefreshRunnable2(Ledger_Report.LedgerReportHost ledgerReportHost) {
        this.holder = ledgerReportHost;
    }

    /**
     * Only puts the outer screen's list back from its placeholder rows.
     */
    public void run() {
        this.holder.outer.listView.hideShimmerAdapter();
    }
}
