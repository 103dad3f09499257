/*
 * Info-window tap handler for the dealer map. It reads the DealerProfile stored as the marker's
 * tag and asks MapsActivity to call that dealer's phone number. The call is made only when
 * InputValidator accepts the number; otherwise the tap only logs the marker id.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.google.android.gms.maps.model.Marker;

import com.google.android.gms.maps.GoogleMap;

import android.util.Log;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.model.DealerProfile;

class MapMarkerClickListener implements GoogleMap.OnInfoWindowClickListener {

    final MapsActivity activity;

    MapMarkerClickListener(MapsActivity activity) {

        this.activity = activity;
    }

    public void onInfoWindowClick(Marker marker) {

        // The value from marker.getTag() is cast to DealerProfile; any other type throws
        // ClassCastException.
        DealerProfile myData = (DealerProfile) marker.getTag();
        Log.d("id", "gfhgfh" + marker.getId());
        if (InputValidator.isValid(myData.getPhone())) {
            activity.callPhone(myData.getPhone());
        }
    }
}
