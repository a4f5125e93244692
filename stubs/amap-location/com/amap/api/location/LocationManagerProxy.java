// Stand-in for AMap's old location API (com.amap.api.location 1.x), which is not served. It is the
// device's position: each request is answered on the main thread with one fix at the point the
// settings give (system properties macaufood.lat / macaufood.lng / macaufood.citycode; by default
// Macau's city centre, city code 1853).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationManagerProxy {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy();
    }

    public void requestLocationData(String provider, long minTime, float minDistance,
                                    final AMapLocationListener listener) {
        final AMapLocation location = new AMapLocation(provider,
                System.getProperty("macaufood.citycode", "1853"), 0);
        location.setLatitude(Double.parseDouble(System.getProperty("macaufood.lat", "22.1935")));
        location.setLongitude(Double.parseDouble(System.getProperty("macaufood.lng", "113.5408")));
        location.setTime(System.currentTimeMillis());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(location);
            }
        });
    }

    public void removeUpdates(AMapLocationListener listener) {
        handler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
