// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d), which can't run under Robolectric: not the real
// SDK, written from the app's calls. It keeps the markers, route lines, camera and listeners; camera
// moves and animations take effect at once and are reported to the listeners.
package com.amap.api.maps2d;

import android.location.Location;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    final MapView view;
    final List<Marker> markers = new ArrayList<>();
    final List<List<LatLng>> lines = new ArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private LocationSource locationSource;
    private final UiSettings uiSettings = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;
    private MyLocationStyle myLocationStyle;
    LatLng myLocation;
    private final LocationSource.OnLocationChangedListener locationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            myLocation = new LatLng(location.getLatitude(), location.getLongitude());
            invalidate();
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, view);
        invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /**
     * The duration is ignored: the camera jumps at once and onFinish runs before this returns, so
     * onCancel is never called, whereas the real SDK animates over the given time.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    /** As the real map: enabling asks the location source for fixes, disabling lets it go. */
    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(locationListener);
        } else {
            locationSource.deactivate();
            myLocation = null;
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMapType(int type) {
        // The type is only stored and nothing reads it, so the drawing never changes with it,
        // unlike the real map.
        mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        invalidate();
        return marker;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        // Every marker added and not yet removed is returned, whether on screen or not, unlike the
        // real SDK, which gives only the markers in the visible area.
        return new ArrayList<>(markers);
    }

    /** Route overlays draw their path here. */
    public void addLine(List<LatLng> points) {
        lines.add(points);
        invalidate();
    }

    public void removeLine(List<LatLng> points) {
        lines.remove(points);
        invalidate();
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
        invalidate();
    }

    public void clear() {
        markers.clear();
        lines.clear();
        invalidate();
    }

    public void invalidate() {
        view.invalidate();
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }
}
