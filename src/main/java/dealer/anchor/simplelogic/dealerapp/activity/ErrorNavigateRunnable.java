/*
 * Reaches the activity through host.callback, closes its progress dialog, shows its message as a
 * centred long toast, then opens MainActivity and finishes the current activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class ErrorNavigateRunnable implements Runnable {

    final LogoutHost host;

    ErrorNavigateRunnable(LogoutHost host) {
        this.host = host;
    }

    public void run() {
        host.callback.activity.progressDialog.dismiss();
        // The application context keeps the toast apart from the activity that finish() closes
        // below.
        Toast toast = Toast.makeText(host.callback.activity.getApplicationContext(), host.callback.activity.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(host.callback.activity, MainActivity.class);
        host.callback.activity.startActivity(intent);
        host.callback.activity.finish();
    }
}
