/*
 * Shows the ledger data held on the report activity. It stops the shimmer, tells the adapter its
 * rows changed, titles the screen with the as-on date, and formats the opening and closing
 * balances into their text views and stored fields. The action button is re-enabled after the try,
 * so it comes back even when a balance fails to parse.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import java.text.DecimalFormat;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class LedgerReportUpdater implements Runnable {
    final Ledger_Report.LedgerReportTask report;

    LedgerReportUpdater(Ledger_Report.LedgerReportTask task) {
        this.report = task;
    }

    @Override
    public void run() {
        report.outer.listView.hideShimmerAdapter();
        report.outer.adapter.notifyDataSetChanged();
        report.outer.setTitle("Ledger Report Data as on " + report.outer.asOnDate);
        try {
            // The pattern has no fraction part, so balances round to whole units, half-even by
            // default, e.g. 100.5 shows as 100.
            DecimalFormat decimalFormat = new DecimalFormat("#,##,##,###");
            // A balance that fails isValid is not shown, and its formatted field keeps its earlier
            // value.
            if (InputValidator.isValid(report.outer.openingBalance)) {
                double target = Double.parseDouble(report.outer.openingBalance);
                report.outer.openingBalanceText.setText("Opening Balance Rs. " + decimalFormat.format(target));
                report.outer.openingBalanceFormatted = decimalFormat.format(target);
            }
            if (InputValidator.isValid(report.outer.closingBalance)) {
                double parse = Double.parseDouble(report.outer.closingBalance);
                report.outer.closingBalanceText.setText("Closing Balance Rs. " + decimalFormat.format(parse));
                report.outer.closingBalanceFormatted = decimalFormat.format(parse);
            }
        } catch (Exception e) {
            // A non-numeric balance makes parseDouble throw; if the opening balance fails, the
            // closing balance is never tried.
            report.outer.errorFlag = "true";
            e.printStackTrace();
        }
        report.outer.actionButton.setEnabled(true);
        report.outer.actionButton.setClickable(true);
    }
}
