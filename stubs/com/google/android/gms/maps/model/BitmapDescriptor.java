// Stand-in for Google Maps' BitmapDescriptor (play-services-maps is served only in AndroidX-era
// versions and needs the Play services app): a marker look, here the hue of the default marker.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
