/*
 * Shows one read-only location on a map. A caller opens it through startPreviewActivity, which
 * puts a coordinate bean under "gps" and a place name under "poi". onCreate starts the map view
 * and then calls initMap, which reads both extras. initMap drops a marker titled with the name,
 * opens its info window and moves the camera onto the point. The other lifecycle callbacks pass
 * each event on to the map view.
 */
package com.yc.chat.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.circle.bean.CircleGpsBean;
import com.yc.chat.databinding.ActivityLocationPreviewBinding;
import com.yc.chat.viewholder.NoViewHolder;

import io.rong.imkit.plugin.location.AmapInfoWindowAdapter;

/**
 * @desc: 高德地图位置预览界面
 */
public class AMapPreviewActivity extends BaseBindingActivity<ActivityLocationPreviewBinding, NoViewHolder> {

    private void initMap() {
        final AMap aMap = binding.mapView.getMap();
        aMap.setMyLocationEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false); // 设置地图是否可以倾斜
        aMap.getUiSettings().setZoomControlsEnabled(false); // 设置缩放按钮是否显示
        aMap.getUiSettings().setMyLocationButtonEnabled(false); // 设置定位按钮是否显示

        Intent intent = getIntent();
        // The launching intent must carry the coordinate under "gps", as startPreviewActivity
        // does, because its fields are read on the next lines.
        CircleGpsBean bean = intent.getParcelableExtra("gps");
        String locationName = intent.getStringExtra("poi"); // 地点名称
        double latitude = bean.getLatitude();
        double longitude = bean.getLongitude();

        // Anchor 0.5,0.5 centres the icon on the point. The snippet joins both numbers, so 39.9
        // and 116.4 give "39.9,116.4".
        Marker marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .position(new LatLng(latitude, longitude))
                .title(locationName)
                .snippet(latitude + "," + longitude)
                .draggable(false));
        // The adapter is set before showInfoWindow so that the window opened next is drawn by it.
        aMap.setInfoWindowAdapter(new AmapInfoWindowAdapter(this));
        marker.showInfoWindow();
        // The camera jumps with no animation to zoom 16 on the marker, and bearing 0 keeps north
        // up.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                .target(new LatLng(latitude, longitude))
                .zoom(16f)
                .bearing(0)
                .build()));
    }

    public static void startPreviewActivity(Context context, CircleGpsBean location, String desc) {
        Intent intent = new Intent(context, AMapPreviewActivity.class);
        intent.putExtra("gps", location);
        intent.putExtra("poi", desc);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_preview);
        getHeader().getTextView(R.id.titleName).setText("位置");
        // The map view must receive onCreate, with the saved state, before initMap calls getMap on
        // it.
        binding.mapView.onCreate(savedInstanceState);
        initMap();
    }

    @Override
    public void onDestroy() {
        // The map view is torn down before the activity's own destroy runs.
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

}
