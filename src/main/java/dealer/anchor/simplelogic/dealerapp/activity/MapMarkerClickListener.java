package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.model.DealerProfile;

class MapMarkerClickListener implements com.google.android.gms.maps.c_2.b_2 {

    final MapsActivity activity;

    MapMarkerClickListener(MapsActivity activity) {

        this.activity = activity;
    }

    public void a(com.google.android.gms.maps.model.c_2 marker) {

        // The value from marker.c() is cast to DealerProfile; any other type throws
        // ClassCastException.
        DealerProfile myData = (DealerProfile) marker.c();
        Log.d("id", "gfhgfh" + marker.a());
        // A call is placed only when the phone number passes validation.
        if (InputValidator.isValid(myData.getPhone())) {
            activity.callPhone(myData.getPhone());
        }
    }
}
