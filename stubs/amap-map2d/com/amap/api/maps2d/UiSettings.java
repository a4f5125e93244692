// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d), which can't run under Robolectric: not the real
// SDK, written from the app's calls. The map's controls: only remembered.
package com.amap.api.maps2d;

public final class UiSettings {
    private boolean compass;
    private boolean zoomControls = true;
    private boolean myLocationButton;

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
