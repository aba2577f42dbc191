// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): no map is drawn; the map object
// records what the code does. Own code, written from the callers in this repository.
package com.google.android.gms.maps.model;

/** A latitude/longitude rectangle; it may cross the 180th meridian (then west > east). */
public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (southwest == null || northeast == null) {
            throw new NullPointerException("southwest and northeast must not be null");
        }
        if (northeast.latitude < southwest.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude ("
                    + southwest.latitude + " > " + northeast.latitude + ")");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public LatLng getCenter() {
        double west = southwest.longitude;
        double east = northeast.longitude;
        double span = east >= west ? east - west : east + 360d - west;
        return new LatLng((southwest.latitude + northeast.latitude) / 2d, west + span / 2d);
    }

    /**
     * Private here; the SDK class answers the same question publicly through contains.
     */
    private static boolean longitudeWithin(double west, double east, double longitude) {
        return west <= east ? west <= longitude && longitude <= east : west <= longitude || longitude <= east;
    }

    /** Grows the smallest rectangle that holds every included point. */
    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.NaN;
        private double east = Double.NaN;

        public Builder() {
        }

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            double longitude = point.longitude;
            if (Double.isNaN(west)) {
                west = longitude;
                east = longitude;
            } else if (!longitudeWithin(west, east, longitude)) {
                // widen on the side that needs the smaller step
                double stepWest = ((west - longitude) % 360d + 360d) % 360d;
                double stepEast = ((longitude - east) % 360d + 360d) % 360d;
                if (stepWest < stepEast) {
                    west = longitude;
                } else {
                    east = longitude;
                }
            }
            return this;
        }

        public LatLngBounds build() {
            if (Double.isNaN(west)) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
