// Stand-in for the AMap location SDK (not on Maven Central): only the members the app calls.
package com.amap.api.location;

/**
 * 定位结果回调。
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation aMapLocation);
}
