// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): no map is drawn; the map object
// records what the code does. Own code, written from the callers in this repository.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * The map handed to {@link OnMapReadyCallback}. Nothing is drawn: it keeps the camera, the markers and lines
 * on the map, the map type, and a history of camera moves, which tests read with the
 * {@code ...ForTests} accessors (stand-in only).
 */
public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_HYBRID = 4;

    /** Map size assumed while the host view has not been laid out. */
    private static final int FALLBACK_WIDTH_PX = 1080;
    private static final int FALLBACK_HEIGHT_PX = 1920;

    /** The view the map would draw into (null while there is none); only its size is read. */
    private final Supplier<View> host;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<CameraPosition> cameraMoves = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), CameraUpdateFactory.MIN_ZOOM, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;

    GoogleMap(Supplier<View> host) {
        this.host = host;
    }

    public Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("no position in marker options");
        }
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes all markers and lines. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void moveCamera(CameraUpdate update) {
        View view = host.get();
        // A view not yet laid out gets the fallback size, so newLatLngBounds still yields a
        // camera; the real SDK throws IllegalStateException for newLatLngBounds before the map has
        // a size.
        int width = view != null && view.getWidth() > 0 ? view.getWidth() : FALLBACK_WIDTH_PX;
        int height = view != null && view.getHeight() > 0 ? view.getHeight() : FALLBACK_HEIGHT_PX;
        cameraPosition = update.apply(cameraPosition, width, height);
        cameraMoves.add(cameraPosition);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        this.mapType = type;
    }

    /** Answers whether the style can be used: null (no style) or a JSON style array; nothing is drawn. */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style != null) {
            try {
                new JSONArray(style.getJson());
            } catch (JSONException | NullPointerException e) {
                return false;
            }
        }
        return true;
    }

    /** Stand-in only: the markers now on the map, in the order they were added. */
    public List<Marker> getMarkersForTests() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** Stand-in only: the lines now on the map, in the order they were added. */
    public List<Polyline> getPolylinesForTests() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    /** Stand-in only: the camera position after each moveCamera call, oldest first. */
    public List<CameraPosition> getCameraMovesForTests() {
        return Collections.unmodifiableList(new ArrayList<>(cameraMoves));
    }
}
