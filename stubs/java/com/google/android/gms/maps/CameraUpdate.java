// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): no map is drawn; the map object
// records what the code does. Own code, written from the callers in this repository.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera change, made by {@link CameraUpdateFactory} and applied with {@link GoogleMap#moveCamera}. */
public final class CameraUpdate {

    /** Computes the new camera from the current one and the map size in pixels. */
    interface Move {
        CameraPosition apply(CameraPosition current, int widthPx, int heightPx);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition apply(CameraPosition current, int widthPx, int heightPx) {
        return move.apply(current, widthPx, heightPx);
    }
}
