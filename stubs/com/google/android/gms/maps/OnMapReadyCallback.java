// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps is served only in AndroidX-era
// versions and needs the Play services app): receives the map once it can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
