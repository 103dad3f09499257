/*
 * Runnable for CheckOut's SubmitOrderTask that refreshes the shared AppState.latitude and
 * AppState.longitude. It builds a LocationTracker on the CheckOut activity and logs the tracker's
 * fix and AppState's current values. If LocationHelper reports Play Services available, it only
 * logs; otherwise it copies the tracker's coordinates into AppState as strings.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.LocationHelper;
import dealer.anchor.simplelogic.dealerapp.helper.LocationTracker;

class CheckOutLocationRunnable implements Runnable{
    final CheckOut.SubmitOrderTask owner;
    CheckOutLocationRunnable(CheckOut.SubmitOrderTask paramSubmitOrderTask){
        this.owner=paramSubmitOrderTask;
    }

    public void run() {
        LocationTracker localLocationTracker = new LocationTracker(this.owner.checkOut);
        Log.d("Class LAT LOG", "Class LAT LOG" + localLocationTracker.getLatitude() + " " + localLocationTracker.getLongitude());
        Log.d("Service LAT LOG", "Service LAT LOG" + AppState.latitude + " " + AppState.longitude);
        // When this check passes, AppState keeps its existing values and they are only logged.
        if (new LocationHelper(this.owner.checkOut).checkPlayServices(this.owner.checkOut)) {
            Log.d("Play LAT LOG", "Play LAT LOG" + AppState.latitude + " " + AppState.longitude);
       }else {
            // Both coordinates are copied only when the tracker's latitude does not print as the
            // text null.
            if ((!String.valueOf(localLocationTracker.getLatitude()).equalsIgnoreCase("null")) && (!String.valueOf(localLocationTracker.getLatitude()).equalsIgnoreCase(null)) && (!String.valueOf(localLocationTracker.getLongitude()).equalsIgnoreCase(null)) && (!String.valueOf(localLocationTracker.getLongitude()).equalsIgnoreCase(null))) {
                // Stored as text; for example, a latitude of 19.07 becomes the string 19.07.
                AppState.latitude = String.valueOf(localLocationTracker.getLatitude());
                AppState.longitude = String.valueOf(localLocationTracker.getLongitude());
            }
        }
    }
}
