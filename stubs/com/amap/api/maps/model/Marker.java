// Stand-in for the AMap map SDK (served, but its map runs only on Android's native renderer): a marker on
// the map; its info window is the view the map's InfoWindowAdapter makes for it.
package com.amap.api.maps.model;

public final class Marker {

    /** Implemented by the map that owns the marker. */
    public interface Host {
        void showInfoWindow(Marker marker);
    }

    private final Host host;
    private final MarkerOptions options;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }
}
