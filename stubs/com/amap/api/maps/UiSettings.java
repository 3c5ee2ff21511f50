// Stand-in for the AMap map SDK (served, but its map runs only on Android's native renderer): the
// stand-in map has no gestures or buttons, so these settings change nothing.
package com.amap.api.maps;

public final class UiSettings {

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
