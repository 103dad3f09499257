/*
 * Puts the ledger report into its no-records state. It sets noRecords to the string "true", stops
 * the shimmer, shows a "Record not exist" toast and blanks the balances and totals.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * Runnable that reports a missing record and resets the report to empty values
 */
class LedgerReportResetRunnable implements Runnable {

    final Ledger_Report.LedgerReportTask task;

    LedgerReportResetRunnable(Ledger_Report.LedgerReportTask ledgerReportTask) {
        this.task = ledgerReportTask;
    }

    @Override
    public void run() {
        task.activity.noRecords = "true";
        task.activity.listView.hideShimmerAdapter();
        Toast toast = Toast.makeText(task.activity,
                "Record not exist", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        task.activity.openingBalance = "";
        task.activity.debitTotal = "";
        task.activity.creditTotal = "";
        task.activity.closingBalance = "";
        // Clearing the entries and hiding the list, header and footer leaves nothing of an earlier
        // report on screen.
        task.activity.ledgerEntries.clear();
        task.activity.listView.setVisibility(View.GONE);

        task.activity.headerLayout.setVisibility(View.GONE);
        task.activity.footerLayout.setVisibility(View.GONE);
    }
}
