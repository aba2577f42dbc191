// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): no map is drawn; the map object
// records what the code does. Own code, written from the callers in this repository.
package com.google.android.gms.maps.model;

/** Options of a marker to add with GoogleMap.addMarker. */
public final class MarkerOptions {

    private LatLng position;
    private String title;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    /** Accepted and not kept: the stand-in shows no info window. */
    public MarkerOptions snippet(String snippet) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
