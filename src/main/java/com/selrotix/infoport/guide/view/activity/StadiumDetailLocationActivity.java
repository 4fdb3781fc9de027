/*
 * Shows a map centred on the coordinates passed in the "lat" and "lng" extras. It adds a draggable
 * marker at that point and turns on the device's own location layer. The onCreate method creates
 * the map view with the saved state and sets up a plain toolbar. It then parses the extras and
 * configures the map once. The other lifecycle overrides forward resume, pause, state saving and
 * destroy to the MapView, which the map SDK requires so the map draws, pauses, saves and frees its
 * resources in step with the activity.
 */
package com.selrotix.infoport.guide.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.selrotix.infoport.R;

public class StadiumDetailLocationActivity extends Activity {
    private MapView mapView;
    private AMap aMap;
    private MarkerOptions markerOption;
    private TextView toolbar_title;
    private ImageView back;
    /**
     * Set in onCreate before addMarkersToMap runs, which reads it for the marker position.
     */
    private LatLng latlng;
    Marker marker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stadium_location_detail);
        //获取地图控件引用
        mapView = (MapView) findViewById(R.id.mapView);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText("定位");
        back = (ImageView) findViewById(R.id.toolbar_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Latitude comes first in LatLng; each extra must be a numeric string, since a missing
        // extra or non-numeric text makes Double.valueOf throw and onCreate fail.
        latlng = new LatLng(Double.valueOf(getIntent().getStringExtra("lat")),
                Double.valueOf(getIntent().getStringExtra("lng")));

        // The field is only assigned inside this block and starts null, so the block runs on every
        // onCreate of a new instance.
        if (aMap == null) {
            //初始化地图
            aMap = mapView.getMap();
            //设置地图的缩放级别
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 12));
            //设置定位样式
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
            myLocationStyle.myLocationType(0);//设置定位模式
            aMap.setMyLocationStyle(myLocationStyle);
            //设置是否开启地图定位功能
            aMap.setMyLocationEnabled(true);
            // Must come after latlng is parsed and aMap is obtained, since the marker uses both.
            addMarkersToMap();// 往地图上添加marker
        }
    }

    private void addMarkersToMap() {
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ico_location))
                .position(latlng)
                .draggable(true)
                .title("changchun");
        // The returned marker is kept in a field.
        marker = aMap.addMarker(markerOption);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume() ，重新绘制加载地图
        mapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause() ，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState(outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map's resources after the activity's own teardown.
        mapView.onDestroy();
    }
}
