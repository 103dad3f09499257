/*
 * Reports a problem on the scheme filter screen. It closes the progress dialog and shows the
 * screen's toastMessage as a long toast centered both horizontally and vertically. It touches
 * views, so it must run on the UI thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class SchemeFilterErrorRunnable implements Runnable {
    final Scheme_Filter_Activity.FilterHomeTask task;

    SchemeFilterErrorRunnable(Scheme_Filter_Activity.FilterHomeTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(task.outer, task.outer.toastMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();

    }
}
