/*
 * Closes the earning summary task's progress dialog, then shows the activity's responseMessage as
 * a long toast centered on screen. Being view work, it must run on the main thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

/**
 * Runnable that dismisses the progress dialog and shows the response message
 */
class EarningSummaryToastRunnable implements Runnable {

    final Scheme_EarningSummary.EarningSummaryTask task;

    EarningSummaryToastRunnable(Scheme_EarningSummary.EarningSummaryTask earningSummaryTask) {
        this.task = earningSummaryTask;
    }

    @Override
    public void run() {
        task.activity.progressDialog.dismiss();
        Toast toast = Toast.makeText(task.activity, task.activity.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
