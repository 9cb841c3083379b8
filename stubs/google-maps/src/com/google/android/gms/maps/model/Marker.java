// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which needs the Google Play services app: a marker on the map; changing its title or position redraws the map.
package com.google.android.gms.maps.model;

import androidx.annotation.Nullable;

public final class Marker {

    private LatLng position;
    @Nullable
    private String title;
    @Nullable
    private final BitmapDescriptor icon;
    @Nullable
    private final Runnable onChange;

    /** Made by GoogleMap.addMarker; onChange redraws the map. */
    public Marker(MarkerOptions options, @Nullable Runnable onChange) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (onChange != null) onChange.run();
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        if (onChange != null) onChange.run();
    }

    @Nullable
    public BitmapDescriptor getIcon() {
        return icon;
    }
}
