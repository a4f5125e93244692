// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d), which can't run under Robolectric: not the real
// SDK, written from the app's calls. A route on the map: a marker at each end and the path as a line.
package com.amap.api.maps2d.overlay;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay {
    protected final AMap map;
    private final LatLng start;
    private final LatLng end;
    protected final List<LatLng> line = new ArrayList<>();
    private final List<Marker> ends = new ArrayList<>();

    RouteOverlay(Context context, AMap map, LatLonPoint start, LatLonPoint end) {
        this.map = map;
        this.start = latLng(start);
        this.end = latLng(end);
        line.add(this.start);
    }

    final void addPoints(List<LatLonPoint> points) {
        if (points != null) {
            for (LatLonPoint point : points) {
                line.add(latLng(point));
            }
        }
    }

    static LatLng latLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public void removeFromMap() {
        for (Marker marker : ends) {
            marker.remove();
        }
        ends.clear();
        map.removeLine(line);
    }

    public void addToMap() {
        if (!line.contains(end)) {
            line.add(end);
        }
        map.addLine(line);
        // Only the two end markers are added here; AMap's route overlays also mark each step of
        // the route while node icons are shown, which is their default.
        ends.add(map.addMarker(new MarkerOptions().position(start)));
        ends.add(map.addMarker(new MarkerOptions().position(end)));
    }

    public void zoomToSpan() {
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (LatLng point : line) {
            bounds.include(point);
        }
        bounds.include(end);
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
    }
}
