// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d), which can't run under Robolectric: not the real
// SDK, written from the app's calls.
package com.amap.api.maps2d.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
