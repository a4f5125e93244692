// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d), which can't run under Robolectric: not the real
// SDK, written from the app's calls.
package com.amap.api.maps2d.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
