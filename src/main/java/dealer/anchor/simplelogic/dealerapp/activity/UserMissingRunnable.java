/*
 * Runnable for Contact_Us.ContactsFetchTask. It closes the outer activity's progress dialog and
 * shows its status text as a long, centred toast, so it must run on the UI thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class UserMissingRunnable implements Runnable {

    final Contact_Us.ContactsFetchTask task;

    UserMissingRunnable(Contact_Us.ContactsFetchTask task) {

        this.task = task;
    }

    public void run() {
        task.outer.progressDialog.dismiss();
        Toast toast;
        toast = Toast.makeText(task.outer, task.outer.status, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
