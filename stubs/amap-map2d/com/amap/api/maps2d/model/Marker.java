// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d), which can't run under Robolectric: not the real
// SDK, written from the app's calls. A marker on the map; changes redraw the map.
package com.amap.api.maps2d.model;

import com.amap.api.maps2d.AMap;

public final class Marker {
    private final AMap map;
    private LatLng position;
    private BitmapDescriptor icon;
    private final int period;
    private boolean infoWindowShown;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.icon = options.icon;
        this.period = options.period;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        map.invalidate();
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        map.invalidate();
    }

    /** The icon's resource id (0 without one). */
    public int getIconResource() {
        return icon == null ? 0 : icon.resourceId;
    }

    public void remove() {
        map.removeMarker(this);
    }

    public int getPeriod() {
        return period;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }
}
