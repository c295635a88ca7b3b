// Stand-in for AMap's com.amap.api.maps.model.Circle, written for this project: a circle kept in memory (the app
// resizes it from a timer thread).
package com.amap.api.maps.model;

public final class Circle {
    private volatile LatLng center;
    private volatile double radius;

    public Circle(CircleOptions options) {
        center = options.center;
        radius = options.radius;
    }

    public void setCenter(LatLng center) { this.center = center; }

    public LatLng getCenter() { return center; }

    public void setRadius(double radius) { this.radius = radius; }

    public double getRadius() { return radius; }
}
