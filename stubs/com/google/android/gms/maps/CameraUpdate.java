// Stand-in for Google Maps' CameraUpdate (play-services-maps is served only in AndroidX-era
// versions and needs the Play services app): a new map centre and/or zoom level.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
