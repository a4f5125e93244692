/*
 * Handles location fixes for the main screen and stores them in static fields. An AMap fix with
 * error code 0 is written to MainApp as strings, converted from GCJ-02 to WGS-84 through
 * PositionUtil, kept in MainActivity.lastAMapLocation and saved. The static listener is then
 * removed from the location manager, which stops further updates to it. Plain Location callbacks
 * may overwrite the WGS-84 fields and are then forwarded to MainActivity.aMapLocationListener.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.main;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.Gps;
import com.talvitix.macaufood.application.utils.PositionUtil;
import com.orhanobut.logger.Logger;

class MapLocationListener implements AMapLocationListener {
    final MainActivity activity;

    MapLocationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (null != location && location.getAMapException().getErrorCode() == 0) {
            // The raw latitude goes into MainApp.UnSetList and the raw longitude into
            // MainApp.userIntegral.
            MainApp.UnSetList = location.getLatitude()+"";
            MainApp.userIntegral = location.getLongitude()+"";
            Logger.e("******* amap:lat=" + location.getLatitude() + ",lng=" + location.getLongitude());
            // Convert GCJ-02 coordinates to WGS-84
            Gps gps = PositionUtil.gcj_To_Gps84(location.getLatitude(), location.getLongitude());
            // After conversion, MainApp.VERSION holds the WGS-84 longitude and MainApp.userUuid
            // the WGS-84 latitude.
            MainApp.VERSION = gps.getWgLon()+"";
            MainApp.userUuid = gps.getWgLat()+"";
            Logger.e("******* Gps:lat=" + MainApp.userUuid + ",lng=" + MainApp.VERSION);
            MainActivity.lastAMapLocation = location;
            MainActivity.saveLocation(location);

            // Removal needs both the static listener and the static manager to be set; if either
            // is null, updates keep arriving.
            if (MainActivity.aMapLocationListener != null) {
                LocationManagerProxy aMapLocationManager = MainActivity.aMapLocationManager;
                if (aMapLocationManager != null) {
                    aMapLocationManager.removeUpdates(MainActivity.aMapLocationListener);
                }
            }
        }
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onLocationChanged(Location location) {
        AMapLocation lastAMapLocation = MainActivity.lastAMapLocation;
        // The overwrite happens only when an earlier AMap fix exists and its city code is not
        // "1853"; the forward below runs in every case.
        if (lastAMapLocation != null
                && !lastAMapLocation.getCityCode().equals("1853")) {
            MainApp.userUuid = location.getLatitude()+"";
            MainApp.VERSION = location.getLongitude()+"";
            Logger.e("******* location:lat=" + MainApp.userUuid + ",lng=" + MainApp.VERSION);

        }

        MainActivity.aMapLocationListener.onLocationChanged(location);
    }

}
