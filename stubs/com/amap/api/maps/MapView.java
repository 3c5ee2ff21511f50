// Stand-in for the AMap map SDK (served, but its map runs only on Android's native renderer): a plain view
// that draws each marker as a dot around the camera target (flat projection at the camera's zoom) and
// holds the shown info window as a child.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
        paint.setColor(Color.RED);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        removeAllViews();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition camera = map.getCameraPosition();
        if (camera.target == null) {
            return;
        }
        double pixelsPerDegree = 256 * Math.pow(2, camera.zoom) / 360;
        float radius = 6 * getResources().getDisplayMetrics().density;
        for (Marker marker : map.markers) {
            if (marker.getPosition() == null) {
                continue;
            }
            float x = (float) (getWidth() / 2.0 + (marker.getPosition().longitude - camera.target.longitude) * pixelsPerDegree);
            float y = (float) (getHeight() / 2.0 - (marker.getPosition().latitude - camera.target.latitude) * pixelsPerDegree);
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
