// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps is served only in AndroidX-era
// versions and needs the Play services app): builds camera moves to a centre and/or zoom level.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
