/*
 * Location source handed to the AMap map. activate stores the map's change listener on the
 * fragment and asks it to push a location, but only while the fragment's weakContext is non-null.
 * deactivate stops location through MainActivity and clears that listener.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.nearby;

import com.amap.api.maps2d.LocationSource;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;

class AMapLocationSource implements LocationSource {
    final AMapFragment fragment;

    AMapLocationSource(AMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        if (fragment.weakContext != null) {
            fragment.locationChangedListener = onLocationChangedListener;
            fragment.notifyLocationChanged();
        }
    }

    @Override
    public void deactivate() {
        MainActivity.stopLocation();
        fragment.locationChangedListener = null;
    }
}
