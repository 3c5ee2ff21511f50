// Stand-in for the AMap location SDK (served, but it locates through AMap's servers): receives fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
