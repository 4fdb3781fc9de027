// Stand-in for the AMap 2D/3D map SDK (not on Maven Central): only the members the app calls.
package com.amap.api.maps.model;

/**
 * 创建 BitmapDescriptor。
 */
public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
