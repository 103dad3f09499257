package dealer.anchor.simplelogic.dealerapp.service;

import android.app.Activity;
import android.content.IntentSender;
import android.support.annotation.NonNull;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Asks the user to switch location (GPS) on. Play services shows its "turn on location" dialog;
 * the answer comes back to the activity's onActivityResult with request code 1.
 */
public class LocationServiceStarter {

    static final int REQUEST_CHECK_SETTINGS = 1;

    final Activity activity;

    public LocationServiceStarter(Activity activity) {
        this.activity = activity;
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build();
        LocationServices.getSettingsClient(activity)
                .checkLocationSettings(settingsRequest)
                .addOnFailureListener(activity, new SettingsFailureListener(this));
    }

    /**
     * Location is off: shows the system dialog that lets the user turn it on.
     */
    static class SettingsFailureListener implements OnFailureListener {
        final LocationServiceStarter starter;

        SettingsFailureListener(LocationServiceStarter starter) {
            this.starter = starter;
        }

        @Override
        public void onFailure(@NonNull Exception e) {
            if (e instanceof ResolvableApiException) {
                try {
                    ((ResolvableApiException) e).startResolutionForResult(starter.activity, REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException sendException) {
                    sendException.printStackTrace();
                }
            }
        }
    }
}
