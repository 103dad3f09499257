/*
 * Registers a listener for fused location updates with the LocationHelper's client and request,
 * running from the Handler that requestLocationUpdates posts to. A SecurityException, as thrown
 * without location permission, is printed and ends the attempt.
 */
package dealer.anchor.simplelogic.dealerapp.helper;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

class LocationUpdateTask implements Runnable{
    final LocationHelper helper;
    final LocationListener listener;
    LocationUpdateTask(LocationHelper helper,LocationListener listener){
        this.helper=helper;
        this.listener=listener;
    }
    @Override
    public void run() {
        try {
            LocationServices.FusedLocationApi.requestLocationUpdates( helper.apiClient , helper.locationRequest ,listener);
        }
        catch (SecurityException exception)
        {
            exception.printStackTrace();
        }catch (Exception exception)
        {
            exception.printStackTrace();
            // Any other failure reconnects the client when it is not connected and calls
            // requestLocationUpdates, which posts a new task a second later.
            if(!helper.isApiConnected())
                helper.apiClient.connect();
            helper.requestLocationUpdates(listener);

        }
    }
}
