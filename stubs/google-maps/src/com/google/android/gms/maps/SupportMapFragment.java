// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which needs the Google Play services app:
// the map fragment; getMapAsync hands its GoogleMap to the callback in a later main-thread message.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        // Posts even with no view yet; the SDK waits until the map view exists.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        MapSurfaceView surface = new MapSurfaceView(inflater.getContext(), map);
        map.surface = surface;
        return surface;
    }

    @Override
    public void onDestroyView() {
        map.surface = null;
        super.onDestroyView();
    }
}
