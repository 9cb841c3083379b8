// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which needs the Google Play services app: what a new marker looks like (position, title, icon).
package com.google.android.gms.maps.model;

import androidx.annotation.Nullable;

public final class MarkerOptions {

    private LatLng position;
    @Nullable
    private String title;
    @Nullable
    private BitmapDescriptor icon;

    /**
     * Stores null; the SDK throws on a null position.
     */
    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(@Nullable String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(@Nullable BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public BitmapDescriptor getIcon() {
        return icon;
    }
}
