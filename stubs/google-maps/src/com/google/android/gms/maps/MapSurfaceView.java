// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which needs the Google Play services app: the plain view that shows the map: a background with a grid, and each marker's icon (or a pin) at its place in
// Web Mercator projection around the camera target; taps go to the GoogleMap.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

@SuppressLint("ViewConstructor")
final class MapSurfaceView extends View {

    private final GoogleMap map;
    private final Paint gridPaint = new Paint();
    private final Paint pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private float downX;
    private float downY;

    MapSurfaceView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setBackgroundColor(Color.rgb(0xE8, 0xEF, 0xE2));
        gridPaint.setColor(Color.rgb(0xC9, 0xD6, 0xC0));
        gridPaint.setStrokeWidth(density);
        pinPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
    }

    private double worldSize() {
        return 256.0 * density * Math.pow(2, map.zoom);
    }

    private static double worldX(double longitude, double size) {
        return (longitude + 180.0) / 360.0 * size;
    }

    private static double worldY(double latitude, double size) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }

    float screenX(LatLng p) {
        double size = worldSize();
        return (float) (worldX(p.longitude, size) - worldX(map.cameraTarget.longitude, size) + getWidth() / 2.0);
    }

    float screenY(LatLng p) {
        double size = worldSize();
        return (float) (worldY(p.latitude, size) - worldY(map.cameraTarget.latitude, size) + getHeight() / 2.0);
    }

    LatLng toLatLng(float x, float y) {
        double size = worldSize();
        double wx = worldX(map.cameraTarget.longitude, size) + x - getWidth() / 2.0;
        double wy = worldY(map.cameraTarget.latitude, size) + y - getHeight() / 2.0;
        double longitude = wx / size * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
        return new LatLng(latitude, longitude);
    }

    /**
     * Draws only a flat grid and the markers, with no map tiles, labels or info windows, unlike
     * the Google Maps SDK, which renders a real map.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float step = 48 * density;
        for (float x = 0; x < getWidth(); x += step) canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        for (float y = 0; y < getHeight(); y += step) canvas.drawLine(0, y, getWidth(), y, gridPaint);
        for (Marker marker : map.markers) {
            float x = screenX(marker.getPosition());
            float y = screenY(marker.getPosition());
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                canvas.drawCircle(x, y - 12 * density, 10 * density, pinPaint);
            }
        }
    }

    @Nullable
    private Marker markerAt(float x, float y) {
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            float mx = screenX(marker.getPosition());
            float my = screenY(marker.getPosition());
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            float halfWidth = icon != null ? icon.getWidth() / 2f : 10 * density;
            float height = icon != null ? icon.getHeight() : 22 * density;
            if (x >= mx - halfWidth && x <= mx + halfWidth && y >= my - height && y <= my) return marker;
        }
        return null;
    }

    /**
     * Reports only taps within the touch slop. Unlike the Google Maps SDK, drags and pinches never
     * pan or zoom the camera, and a marker tap shows no info window and moves no camera even when
     * the listener returns false.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    map.onTap(markerAt(event.getX(), event.getY()), toLatLng(event.getX(), event.getY()));
                }
                return true;
            default:
                return true;
        }
    }
}
