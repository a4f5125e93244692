// Stand-in for AMap's old location API (com.amap.api.location 1.x), which is not served: a fix with
// AMap's city code and error state.
package com.amap.api.location;

import android.location.Location;

import com.amap.api.location.core.AMapLocException;

public class AMapLocation extends Location {
    private final String cityCode;
    private final AMapLocException exception;

    public AMapLocation(String provider, String cityCode, int errorCode) {
        super(provider);
        this.cityCode = cityCode;
        this.exception = new AMapLocException(errorCode);
    }

    public AMapLocException getAMapException() {
        return exception;
    }

    public String getCityCode() {
        return cityCode;
    }
}
