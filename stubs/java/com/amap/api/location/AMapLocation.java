// Stand-in for the AMap location SDK (not on Maven Central): only the members the app calls.
package com.amap.api.location;

/**
 * 一次定位结果：错误码 0 表示成功，city 为城市名。
 */
public class AMapLocation {
    private final int errorCode;
    private final String city;

    AMapLocation(int errorCode, String city) {
        this.errorCode = errorCode;
        this.city = city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }
}
