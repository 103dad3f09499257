package dealer.anchor.simplelogic.dealerapp.helper;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the device's last known position from the GPS provider, or from the network provider
 * when GPS has none. Latitude and longitude are null when no position is known or location
 * access is not granted.
 */
public class LocationTracker {

    private Location location;

    public LocationTracker(Context context) {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
                if (location == null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public Double getLatitude() {
        return location == null ? null : location.getLatitude();
    }

    public Double getLongitude() {
        return location == null ? null : location.getLongitude();
    }
}
