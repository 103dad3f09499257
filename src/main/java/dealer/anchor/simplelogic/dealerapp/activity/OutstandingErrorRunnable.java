/*
 * Handles a failed outstanding load. It closes OutstandingActivity's progress dialog if it is
 * showing, shows the activity's message as a centred toast, and replaces the screen with
 * MainActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class OutstandingErrorRunnable implements Runnable {
    final OutstandingActivity.OutstandingTask outer;

    OutstandingErrorRunnable(OutstandingActivity.OutstandingTask outer) {
        this.outer=outer;
    }

    @Override
    public void run() {


        // An exception from checking or dismissing the dialog is printed and swallowed, so the
        // toast and the navigation below still run.
        try {
            if (outer.outer.progressDialog.isShowing()) {
                outer.outer.progressDialog.dismiss();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Toast toast = Toast.makeText(outer.outer, outer.outer.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent i = new Intent(outer.outer, MainActivity.class);
        outer.outer.startActivity(i);
        outer.outer.finish();

    }
}
