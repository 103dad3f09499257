/*
 * Reports a missing outstanding record: it closes the task's progress dialog, shows a centered
 * "Record not exist" toast, then leaves for MainActivity and finishes this screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

/**
 * This runnable shows Toast when no outstanding record exist
 */
class OutstandingRecordMissingRunnable implements Runnable {

    final OutstandingActivity.OutstandingTask task;

    OutstandingRecordMissingRunnable(OutstandingActivity.OutstandingTask outstandingTask) {
        this.task = outstandingTask;
    }

    @Override
    public void run() {
        // Dismissing is guarded twice: only a showing dialog is closed, and any exception is
        // printed. Either way the toast and the move to MainActivity still happen.
        try {

            if (task.activity.progressDialog.isShowing()) {
                task.activity.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Toast toast = Toast.makeText(task.activity, "Record not exist",
                Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(task.activity, MainActivity.class);
        task.activity.startActivity(intent);
        task.activity.finish();
    }
}
