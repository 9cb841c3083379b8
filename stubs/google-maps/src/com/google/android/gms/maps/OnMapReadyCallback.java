// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which needs the Google Play services app: told when the map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
