/*
 * Routes bottom-navigation taps on MainActivity. The more item opens an action sheet. Each of the
 * other three checks connectivity; when online it stores a query tag on the activity and starts
 * the storage-permission request, and when offline it shows a centred no-internet toast. Every
 * branch returns true, so each tap counts as handled.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class MainNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    final MainActivity activity;

    MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_more:

                activity.showActionSheet();
                return true;
            case R.id.navigation_of:

                // A new NetworkChecker on the application context is built on every tap and kept
                // on the activity, so the check reflects connectivity at the moment of the tap.
                activity.networkChecker = new NetworkChecker(activity.getApplicationContext());
                if (activity.networkChecker.isConnected()) {
                    // query is set before requestStoragePermissions, so the tag is already in
                    // place when that request runs; here the tag is video.
                    activity.query = "video";
                    activity.requestStoragePermissions();
                    return true;
                } else {
                    Toast noNetToast = Toast.makeText(activity, "You don't have internet connection.", Toast.LENGTH_LONG);
                    noNetToast.setGravity(Gravity.CENTER, 0, 0);
                    noNetToast.show();
                }

                return true;
            case R.id.navigation_sc:

                activity.networkChecker = new NetworkChecker(activity.getApplicationContext());
                if (activity.networkChecker.isConnected()) {
                    activity.query = "new_launch";
                    activity.requestStoragePermissions();
                    return true;
                } else {
                    Toast noNetToast = Toast.makeText(activity, "You don't have internet connection.", Toast.LENGTH_LONG);
                    noNetToast.setGravity(Gravity.CENTER, 0, 0);
                    noNetToast.show();
                    // Offline, the new launches last listed online open in the gallery.
                    activity.startActivity(new Intent(activity.getApplicationContext(), Image_Gallery.class));
                }
                return true;
            case R.id.navigation_p:

                activity.networkChecker = new NetworkChecker(activity.getApplicationContext());
                if (activity.networkChecker.isConnected()) {
                    // Profile tap follows the same flow with the u_profile tag; offline it only
                    // shows the toast and opens nothing.
                    activity.query = "u_profile";
                    activity.requestStoragePermissions();
                    return true;
                } else {
                    Toast noNetToast = Toast.makeText(activity, "You don't have internet connection.", Toast.LENGTH_LONG);
                    noNetToast.setGravity(Gravity.CENTER, 0, 0);
                    noNetToast.show();
                }
        }
        // Reached by the profile case and by any item id not matched above; returning true still
        // marks that item as selected.
        return true;
    }
}
