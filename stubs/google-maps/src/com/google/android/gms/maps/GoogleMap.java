// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which needs the Google Play services app: the map: keeps its markers, camera (target and zoom) and listeners; a tap on the map view gives the marker
// under it to the marker-click listener, or else the tapped LatLng to the map-click listener.
package com.google.android.gms.maps;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    final List<Marker> markers = new ArrayList<>();
    LatLng cameraTarget = new LatLng(0, 0);
    float zoom = 2f;
    @Nullable
    private OnMapClickListener mapClickListener;
    @Nullable
    private OnMarkerClickListener markerClickListener;
    @Nullable
    MapSurfaceView surface;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::redraw);
        markers.add(marker);
        redraw();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        if (!Float.isNaN(update.zoom)) zoom = Math.max(2f, Math.min(21f, update.zoom));
        redraw();
    }

    public void animateCamera(CameraUpdate update) {
        // This jumps straight to the new camera position, unlike the SDK, which animates the move.
        moveCamera(update);
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    void onTap(@Nullable Marker marker, LatLng point) {
        if (marker != null) {
            // The listener's result is ignored here; in the SDK, returning false also centres the
            // camera on the marker and shows its info window.
            if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    private void redraw() {
        if (surface != null) surface.invalidate();
    }
}
