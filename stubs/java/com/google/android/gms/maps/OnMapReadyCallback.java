// Stand-in for the Google Maps SDK (see GoogleMap.java): keeps what it is given, draws no tiles.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
