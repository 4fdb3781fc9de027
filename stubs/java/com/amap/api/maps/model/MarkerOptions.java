// Stand-in for the AMap 2D/3D map SDK (not on Maven Central): only the members the app calls.
package com.amap.api.maps.model;

/**
 * Marker 参数，链式设置。
 */
public class MarkerOptions {
    private BitmapDescriptor icon;
    private LatLng position;
    private boolean draggable;
    private String title;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
