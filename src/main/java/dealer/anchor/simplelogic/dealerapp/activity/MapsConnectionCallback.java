/*
 * Map-loaded callback for MapsActivity: with a connection it shows a non-cancellable progress
 * dialog and starts loading locations; without one it shows a toast and closes the activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.google.android.gms.maps.GoogleMap;

import android.app.ProgressDialog;
import android.widget.Toast;

class MapsConnectionCallback implements GoogleMap.OnMapLoadedCallback {
    final MapsActivity activity;
    MapsConnectionCallback(MapsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        if(activity.networkChecker.isConnected()) {
            // The new dialog is stored on the activity's field, replacing any earlier one;
            // setCancelable(false) stops the user from closing it by hand.
            activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
            activity.progressDialog.setMessage("Please wait....");
            activity.progressDialog.setTitle("Dealer App");
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            activity.loadLocations();
        } else {
            Toast.makeText(activity,"You don't have internet connection.",Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
