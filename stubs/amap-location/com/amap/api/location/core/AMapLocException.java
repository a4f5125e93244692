// Stand-in for AMap's old location API (com.amap.api.location 1.x), which is not served: the error
// state of a fix; 0 means no error.
package com.amap.api.location.core;

public class AMapLocException {
    private final int errorCode;

    public AMapLocException(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
