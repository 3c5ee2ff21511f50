package io.rong.imkit.plugin.location;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

/**
 * Stand-in for the RongCloud IM SDK (not served): the bubble over a place marker on a map: the
 * marker's title and, below it, its snippet. Needs the AMap map stand-in (AMap.InfoWindowAdapter,
 * Marker.getTitle/getSnippet).
 */
public class AmapInfoWindowAdapter implements AMap.InfoWindowAdapter {
    private final Context context;

    public AmapInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        TextView t = new TextView(context);
        String title = marker.getTitle();
        String snippet = marker.getSnippet();
        t.setText(TextUtils.isEmpty(snippet) ? title : (TextUtils.isEmpty(title) ? snippet : title + "\n" + snippet));
        t.setTextColor(Color.BLACK);
        t.setBackgroundColor(Color.WHITE);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
