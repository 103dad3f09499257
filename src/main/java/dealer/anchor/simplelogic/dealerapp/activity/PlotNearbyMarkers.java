/*
 * Dismisses MapsActivity's progress dialog, then either adds one blue marker per loaded location
 * or, with no locations, shows a toast and closes the activity. The names, addresses, distances
 * and phoneNumbers lists are read at the same index as locations, so each must hold at least as
 * many entries.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import dealer.anchor.simplelogic.dealerapp.helper.MarkerInfoWindowAdapter;
import dealer.anchor.simplelogic.dealerapp.model.DealerProfile;

class PlotNearbyMarkers implements Runnable {
    final MapsActivity.MapsActivityTask owner;

    PlotNearbyMarkers(MapsActivity.MapsActivityTask task) {
        owner = task;
    }

    @Override
    public void run() {
        owner.activity.progressDialog.dismiss();

        if (owner.activity.locations.size() > 0) {

            // Plotting Nearby Markers
            int counter = 0;

            for (LatLng location : owner.activity.locations) {

                MarkerOptions options = new MarkerOptions();
                options.position(location);
                options.title("Name : " + owner.activity.names.get(counter));
                options.snippet("Address : " + owner.activity.addresses.get(counter));
                // Hue 240 is blue on BitmapDescriptorFactory's hue wheel.
                options.icon(BitmapDescriptorFactory.defaultMarker(240f));

                // Attached as the marker's tag: the distance goes in the name field, a "Mobile No
                // : " label in the email field and the bare number in the phone field.
                DealerProfile profile = new DealerProfile();
                profile.setName("Distance : " + owner.activity.distances.get(counter));

                profile.setEmail("Mobile No : " + owner.activity.phoneNumbers.get(counter));
                profile.setPhone(owner.activity.phoneNumbers.get(counter));

                MarkerInfoWindowAdapter markerInfoWindowAdapter = new MarkerInfoWindowAdapter(owner.activity);
                // A map holds one info window adapter, so each pass replaces the previous one with
                // a new adapter of the same type.
                owner.activity.map.setInfoWindowAdapter(markerInfoWindowAdapter);

                // The marker field ends holding the last marker added.
                owner.activity.marker = owner.activity.map.addMarker(options);
                owner.activity.marker.setTag(profile);

                counter++;
            }
        } else {
            Toast.makeText(owner.activity, "User Not Found.", Toast.LENGTH_SHORT).show();
            owner.activity.finish();
        }
    }
}
