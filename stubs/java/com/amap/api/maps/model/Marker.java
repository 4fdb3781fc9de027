// Stand-in for the AMap 2D/3D map SDK (not on Maven Central): only the members the app calls.
package com.amap.api.maps.model;

/**
 * 地图上的一个 Marker，取自添加时的 MarkerOptions。
 */
public class Marker {
    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }
}
