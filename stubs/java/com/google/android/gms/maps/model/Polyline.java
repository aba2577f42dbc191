// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): no map is drawn; the map object
// records what the code does. Own code, written from the callers in this repository.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A line placed on the map (nothing is drawn). */
public final class Polyline {

    /**
     * Fixed here; the SDK polyline takes new points through setPoints.
     */
    private final List<LatLng> points;

    public Polyline(PolylineOptions options) {
        this.points = Collections.unmodifiableList(new ArrayList<>(options.getPoints()));
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
