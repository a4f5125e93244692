// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d), which can't run under Robolectric: not the real
// SDK, written from the app's calls. A change of the camera, made by CameraUpdateFactory.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;

public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition position, LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** A negative zoom keeps the camera's; bounds are centred and fitted into the view less the padding. */
    CameraPosition apply(CameraPosition camera, MapView view) {
        if (position != null) {
            return position;
        }
        if (bounds != null) {
            LatLng sw = bounds.southwest, ne = bounds.northeast;
            LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            float fit = camera.zoom;
            int w = view.getWidth() - 2 * padding, h = view.getHeight() - 2 * padding;
            if (w > 0 && h > 0) {
                double degrees = Math.max(ne.longitude - sw.longitude, ne.latitude - sw.latitude);
                fit = degrees == 0 ? 18 : (float) Math.min(18, Math.floor(Math.log(Math.min(w, h) * 360 / degrees / 256) / Math.log(2)));
            }
            return new CameraPosition(centre, fit, camera.tilt, camera.bearing);
        }
        return new CameraPosition(target != null ? target : camera.target, zoom >= 0 ? zoom : camera.zoom,
                camera.tilt, camera.bearing);
    }
}
