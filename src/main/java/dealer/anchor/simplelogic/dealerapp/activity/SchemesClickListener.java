/*
 * Handles a tap on MainActivity's schemes control: with a connection it sets query to "schemes"
 * and calls requestStoragePermissions; without one it shows a centred long toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class SchemesClickListener implements View.OnClickListener {
    final MainActivity activity;

    SchemesClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // A new checker is built on each tap, so the connection state is read fresh every time.
        this.activity.networkChecker = new NetworkChecker(this.activity.getApplicationContext());
        if (this.activity.networkChecker.isConnected()) {
            // query is set before the permission call, so it is already in place when that call
            // runs.
            this.activity.query = "schemes";
            this.activity.requestStoragePermissions();
            return;
        }
        Toast toast = Toast.makeText(this.activity, "You don't have internet connection.", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
