// Stand-in for the AMap 2D/3D map SDK (not on Maven Central): only the members the app calls.
package com.amap.api.maps.model;

/**
 * 定位蓝点样式。The stand-in map keeps it but shows nothing.
 */
public class MyLocationStyle {
    private long interval;
    private int myLocationType;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }
}
