// Stand-in for the AMap 2D/3D map SDK (not on Maven Central): only the members the app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图对象。Records the camera target and the added markers so tests can read them.
 */
public class AMap {
    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;

    AMap() {
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** Test hook: the markers added so far, in order. */
    public List<Marker> getMarkers() {
        return markers;
    }

    /** Test hook: the target of the last moveCamera, or null. */
    public LatLng getCameraTarget() {
        return cameraTarget;
    }
}
