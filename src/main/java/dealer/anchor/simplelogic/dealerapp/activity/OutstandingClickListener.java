/*
 * Handles a click on the outstanding button. OutstandingActivity opens only when a new
 * NetworkChecker reports a connection; otherwise a centred long toast says there is no internet.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class OutstandingClickListener implements View.OnClickListener {
    final MainActivity activity;

    OutstandingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click builds a new checker and stores it on the activity, replacing the previous
        // one.
        activity.networkChecker = new NetworkChecker(activity.getApplicationContext());
        if (activity.networkChecker.isConnected()) {
            Intent i = new Intent(v.getContext(), OutstandingActivity.class);
            activity.startActivity(i);
        } else {
            final Toast toast = Toast.makeText(activity, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
