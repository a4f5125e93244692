// Stand-in for AMap's old location API (com.amap.api.location 1.x, LocationManagerProxy), which is
// not served: the listener for AMap fixes, also a platform LocationListener.
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);
}
