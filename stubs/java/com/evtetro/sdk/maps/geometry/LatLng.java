// Stand-in for the maps SDK renderer (com.evtetro.sdk, not served here): only the members the project calls.
package com.evtetro.sdk.maps.geometry;

public class LatLng {
    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double a() { return latitude; }

    public double b() { return longitude; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }
}
