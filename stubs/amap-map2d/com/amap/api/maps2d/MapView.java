// Stand-in for AMap's 2D map SDK (com.amap.api.maps2d), which can't run under Robolectric: not the real
// SDK, written from the app's calls. A plain view that draws a plain background, the route lines, the
// location dot and the markers as dots; a drag moves the camera, a tap on a marker is a click on it.
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;

import java.util.List;

public class MapView extends View {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Point last;
    private boolean dragged;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(242, 239, 233));
        Projection projection = map.getProjection();
        paint.setColor(Color.rgb(30, 131, 201));
        paint.setStrokeWidth(6);
        for (List<LatLng> line : map.lines) {
            for (int i = 1; i < line.size(); i++) {
                Point a = projection.toScreenLocation(line.get(i - 1));
                Point b = projection.toScreenLocation(line.get(i));
                canvas.drawLine(a.x, a.y, b.x, b.y, paint);
            }
        }
        if (map.myLocation != null) {
            Point p = projection.toScreenLocation(map.myLocation);
            canvas.drawCircle(p.x, p.y, 10, paint);
        }
        paint.setColor(Color.RED);
        for (Marker marker : map.markers) {
            Point p = projection.toScreenLocation(marker.getPosition());
            canvas.drawCircle(p.x, p.y, 12, paint);
        }
    }

    /**
     * A drag moves the camera with the finger, each move reported to the camera listener; a tap within
     * 24 px of a marker is a click on the nearest.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            last = new Point((int) event.getX(), (int) event.getY());
            dragged = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && last != null) {
            Point at = new Point((int) event.getX(), (int) event.getY());
            Point target = map.getProjection().toScreenLocation(map.camera.target);
            target.offset(last.x - at.x, last.y - at.y);
            map.moveCamera(CameraUpdateFactory.changeLatLng(map.getProjection().fromScreenLocation(target)));
            dragged = dragged || !at.equals(last);
            last = at;
        } else if (event.getAction() == MotionEvent.ACTION_UP && !dragged && map.markerClickListener != null) {
            Marker nearest = null;
            double distance = 24;
            for (Marker marker : map.markers) {
                Point p = map.getProjection().toScreenLocation(marker.getPosition());
                double d = Math.hypot(p.x - event.getX(), p.y - event.getY());
                if (d <= distance) {
                    nearest = marker;
                    distance = d;
                }
            }
            if (nearest != null) {
                map.markerClickListener.onMarkerClick(nearest);
            }
        }
        return true;
    }
}
