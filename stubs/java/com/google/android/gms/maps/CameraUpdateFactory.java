// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): no map is drawn; the map object
// records what the code does. Own code, written from the callers in this repository.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Makes camera updates. Zoom levels follow the Web Mercator tiling: the world is 256 * 2^zoom pixels wide. */
public final class CameraUpdateFactory {

    /**
     * Fixed limits here, while the real map's maximum zoom depends on the map type and the place
     * shown.
     */
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    /** Centres the camera on the point; zoom, tilt and bearing stay. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((current, w, h) -> CameraPosition.builder(current).target(latLng).build());
    }

    /** Centres the camera on the point at the zoom level; tilt and bearing stay. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, w, h) ->
                CameraPosition.builder(current).target(latLng).zoom(clampZoom(zoom)).build());
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate((current, w, h) -> cameraPosition);
    }

    /**
     * Centres the camera on the bounds at the greatest zoom at which they fit into the map less the padding
     * (pixels) on each side; tilt and bearing are set to 0.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, w, h) -> {
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            if (lngSpan < 0) {
                lngSpan += 360d;
            }
            double latSpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
            double zoomX = fitZoom(w - 2 * padding, lngSpan / 360d);
            double zoomY = fitZoom(h - 2 * padding, latSpan / (2 * Math.PI));
            return new CameraPosition(bounds.getCenter(), clampZoom((float) Math.min(zoomX, zoomY)), 0f, 0f);
        });
    }

    private static double mercatorY(double latitude) {
        double clamped = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(clamped) / 2));
    }

    /** Zoom at which a share of the world ({@code fraction}) fills {@code pixels}. */
    private static double fitZoom(int pixels, double fraction) {
        if (fraction <= 0) {
            return MAX_ZOOM;
        }
        if (pixels <= 0) {
            return MIN_ZOOM;
        }
        return Math.log(pixels / 256d / fraction) / Math.log(2);
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
