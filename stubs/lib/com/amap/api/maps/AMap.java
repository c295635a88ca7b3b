// Stand-in for AMap's com.amap.api.maps.AMap, written for this project: nothing is drawn; the markers, camera
// and the reported my-location are kept in memory where a test can read them.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public static final int LOCATION_TYPE_LOCATE = 1;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private OnMapLoadedListener mapLoadedListener;
    private OnMapClickListener mapClickListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;
    private CameraPosition cameraPosition;

    AMap() {
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(com.amap.api.maps.model.LatLng latLng);
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) { mapLoadedListener = listener; }

    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }

    public void setLocationSource(LocationSource source) { locationSource = source; }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource == null) return;
        if (enabled) {
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) { myLocation = location; }
            });
        } else {
            locationSource.deactivate();
        }
    }

    public Location getMyLocation() { return myLocation; }

    public void setMyLocationType(int type) {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        return new Circle(options);
    }

    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }

    public void moveCamera(CameraUpdate update) { cameraPosition = new CameraPosition(update.target, update.zoom); }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void clear() {
        markers.clear();
    }

    void loaded() {
        if (mapLoadedListener != null) mapLoadedListener.onMapLoaded();
    }
}
