/*
 * Click handler on the main screen: when the device is online it sets the screen's query to
 * "Target" and asks for storage permissions; when offline it only shows a centred toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class InternetCheckClickListener implements View.OnClickListener {
    final MainActivity mainScreen;

    InternetCheckClickListener(MainActivity activity) {
        this.mainScreen = activity;
    }

    public void onClick(View view) {
        // A new checker is made on each click, so connectivity is read at click time.
        this.mainScreen.networkChecker = new NetworkChecker(this.mainScreen.getApplicationContext());
        if (this.mainScreen.networkChecker.isConnected()) {
            this.mainScreen.query = "Target";
            this.mainScreen.requestStoragePermissions();
            return;
        }
        // When offline, only a centred, long toast is shown and nothing else happens.
        Toast toast = Toast.makeText(this.mainScreen, "You don't have internet connection.", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
