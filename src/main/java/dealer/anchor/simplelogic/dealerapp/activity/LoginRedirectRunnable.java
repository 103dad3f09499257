package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class LoginRedirectRunnable implements Runnable {
    final Contact_Us.ContactUsCallback task;

    LoginRedirectRunnable(Contact_Us.ContactUsCallback task) {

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
        task.outer.finish();
    }
}
