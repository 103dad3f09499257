/*
 * Runnable for a Contact_Us.ContactsFetchTask that reaches the screen through task.outer, closes
 * its progress dialog and hands the user over to login.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class DeviceNotRegisteredRunnable implements Runnable {
    final Contact_Us.ContactsFetchTask task;

    DeviceNotRegisteredRunnable(Contact_Us.ContactsFetchTask task) {

        this.task = task;
    }

    public void run() {

        // Shows the status text, then sends the user to LoginActivity and closes this screen.
        task.outer.progressDialog.dismiss();
        Toast toast;
        toast = Toast.makeText(task.outer, task.outer.status, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent i = new Intent(task.outer, LoginActivity.class);
        task.outer.startActivity(i);
        // Finishing after startActivity removes this screen from the back stack, so Back from
        // login does not return here.
        task.outer.finish();
    }
}
