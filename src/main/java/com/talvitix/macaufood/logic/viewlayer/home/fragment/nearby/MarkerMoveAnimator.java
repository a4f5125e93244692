/*
 * Animates a marker frame by frame on a Handler. Each run turns the time since startTime into an
 * interpolated fraction v of 1500 ms, moves the marker, redraws the map, and posts itself again 16
 * ms later until v reaches 1.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.nearby;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;

class MarkerMoveAnimator implements Runnable {
    final AMapFragment fragment;
    final long startTime;
    final Interpolator interpolator;
    final Marker marker;
    final LatLng targetPosition;
    final Handler handler;

    MarkerMoveAnimator(AMapFragment fragment, long startTime, Interpolator interpolator, Marker marker, LatLng startPosition, Handler handler) {
        this.fragment = fragment;
        this.startTime = startTime;
        this.interpolator = interpolator;
        this.marker = marker;
        this.targetPosition = startPosition;
        this.handler = handler;
    }

    @Override
    public void run() {
        long t = SystemClock.uptimeMillis() - startTime;
        float v = interpolator.getInterpolation((float)t / 1500f);
        // The marker's current position is weighted by v and the stored position by 1 - v. At v =
        // 0.25, the new longitude is 0.25 × current + 0.75 × stored.
        double lng = v * marker.getPosition().longitude + (1 - v) * targetPosition.longitude;
        double lat = v * marker.getPosition().latitude + (1 - v) * targetPosition.latitude;
        marker.setPosition(new LatLng(lat, lng));
        fragment.aMap.invalidate();
        if (v < 1.0D) {
            handler.postDelayed(this, 16L);
        }

    }
}
