/*
 * Stops the shimmer placeholder on the ledger report's list view and leaves its data and other
 * controls untouched.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class LedgerDismissTask implements Runnable {
    final Ledger_Report.LedgerReportTask ledger;

    LedgerDismissTask(Ledger_Report.LedgerReportTask task) {
        this.ledger = task;
    }

    @Override
    public void run() {
        ledger.outer.listView.hideShimmerAdapter();
    }
}
