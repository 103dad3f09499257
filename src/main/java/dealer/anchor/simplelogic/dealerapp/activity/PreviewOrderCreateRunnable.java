/*
 * Closes the preview task's progress dialog, shows the activity's status text as a centered long
 * toast and starts CreateOrder.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Runnable that shows the response message and switches to CreateOrder
 */
class PreviewOrderCreateRunnable implements Runnable {
    final PreviewOrderSwipeActivity.PreviewOrderTask task;

    PreviewOrderCreateRunnable(PreviewOrderSwipeActivity.PreviewOrderTask previewOrderTask) {
        this.task = previewOrderTask;
    }

    @Override
    public void run() {
        task.activity.progressDialog.dismiss();
        Toast toast = Toast.makeText(task.activity.getApplicationContext(),
                task.activity.status, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // The application context only builds the intent; the start goes through the activity. The
        // preview activity is not finished, so it stays beneath CreateOrder in the back stack.
        Intent intent = new Intent(task.activity.getApplicationContext(),
                CreateOrder.class);
        task.activity.startActivity(intent);
    }
}
