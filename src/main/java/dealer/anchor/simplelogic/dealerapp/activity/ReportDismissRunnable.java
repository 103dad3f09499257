/*
 * Runnable that dismisses the progressDialog reached through the order field of
 * ViewOrderErrorListener2.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ReportDismissRunnable implements Runnable {
    final ViewOrderErrorListener2 report;

    ReportDismissRunnable(ViewOrderErrorListener2 report) {
        this.report = report;
    }

    @Override
    public void run() {
        this.report.order.progressDialog.dismiss();
    }
}
