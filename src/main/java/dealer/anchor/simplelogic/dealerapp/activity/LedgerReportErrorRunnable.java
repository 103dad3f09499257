/*
 * Stops the ledger report's shimmer placeholder and shows responseMessage in a centered long
 * toast. It then opens MainActivity and finishes the report screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Runnable that shows the response message and switches to MainActivity
 */
class LedgerReportErrorRunnable implements Runnable {

    final Ledger_Report.LedgerReportTask task;

    LedgerReportErrorRunnable(Ledger_Report.LedgerReportTask ledgerReportTask) {
        this.task = ledgerReportTask;
    }

    @Override
    public void run() {
        task.activity.listView.hideShimmerAdapter();
        Toast toast = Toast.makeText(task.activity, task.activity.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(task.activity, MainActivity.class);
        task.activity.startActivity(intent);
        // Finishing removes the report from the back stack, so Back from MainActivity does not
        // return to it.
        task.activity.finish();
    }
}
