// Stand-in for AMap's com.amap.api.maps.model.Marker, written for this project: a marker kept in memory by
// the stand-in AMap.
package com.amap.api.maps.model;

public final class Marker {
    private volatile LatLng position;

    public Marker(MarkerOptions options) {
        position = options.position;
    }

    public void setPosition(LatLng position) { this.position = position; }

    public LatLng getPosition() { return position; }
}
