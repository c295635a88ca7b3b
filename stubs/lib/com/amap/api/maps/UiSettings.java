// Stand-in for AMap's com.amap.api.maps.UiSettings, written for this project: no map controls are drawn.
package com.amap.api.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
