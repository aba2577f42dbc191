// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): no map is drawn; the map object
// records what the code does. Own code, written from the callers in this repository.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** A fragment holding one {@link GoogleMap}; its view is an empty frame, since nothing is drawn. */
public class SupportMapFragment extends Fragment {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GoogleMap map;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Calls back "map ready" on the main thread, always with the same map of this fragment. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("getMapAsync() must be called on the main thread");
        }
        if (map == null) {
            map = new GoogleMap(this::getView);
        }
        GoogleMap ready = map;
        // Posted at once, even before onCreateView has made a view; the SDK keeps the callback
        // until its map view exists.
        mainHandler.post(() -> callback.onMapReady(ready));
    }
}
