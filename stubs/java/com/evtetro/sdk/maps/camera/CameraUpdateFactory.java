// Stand-in for the maps SDK renderer (com.evtetro.sdk, not served here): only the members the project calls.
package com.evtetro.sdk.maps.camera;

import com.evtetro.sdk.maps.geometry.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLng(LatLng target) {
        return map -> { a now = map.a(); return new a(target, now.bearing, now.tilt, now.zoom, now.padding); };
    }

    public static CameraUpdate newLatLngZoom(LatLng target, double zoom) {
        return map -> { a now = map.a(); return new a(target, now.bearing, now.tilt, zoom, now.padding); };
    }
}
