// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d), which can't run under Robolectric: not the real
// SDK, written from the app's calls. A marker's image, by its resource id.
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
