// Stand-in for the maps SDK renderer (com.evtetro.sdk, not served here): only the members the project calls.
// The map: keeps the camera position and the style, and calls its listeners when the camera moves.
package com.evtetro.sdk.maps;

import com.evtetro.sdk.maps.camera.CameraUpdate;
import com.evtetro.sdk.maps.geometry.LatLng;
import java.util.ArrayList;
import java.util.List;

public class D {
    /** Camera-idle listener. */
    public interface a {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        void a();
    }

    public static class UiSettings {
        public boolean o = true;
        public boolean q = true;
        public boolean r = true;
        public boolean t = true;
    }

    /** Moves the camera of a map. */
    public static class Transform {
        public void e(D map, com.evtetro.sdk.maps.camera.a position) {
            map.position = position;
            for (D.a listener : new ArrayList<>(map.idleListeners)) listener.onCameraIdle();
        }
    }

    public final MapView mapView;
    public final UiSettings b = new UiSettings();
    public final Transform d = new Transform();
    public final List<OnCameraMoveStartedListener> h = new ArrayList<>();
    private final List<D.a> idleListeners = new ArrayList<>();
    private final List<U.b> styleCallbacks = new ArrayList<>();
    private com.evtetro.sdk.maps.camera.a position = new com.evtetro.sdk.maps.camera.a(new LatLng(0.0, 0.0), 0.0, 0.0, 0.0, null);
    private U style;
    public boolean started;

    public D(MapView mapView) {
        this.mapView = mapView;
    }

    public com.evtetro.sdk.maps.camera.a a() {
        return position;
    }

    public com.evtetro.sdk.maps.camera.a getCameraPosition() {
        return position;
    }

    /** Hands the style to the callback once one is set. */
    public void c(U.b callback) {
        if (style != null) callback.a(style); else styleCallbacks.add(callback);
    }

    /** Called when the view starts. */
    public void d() {
        started = true;
    }

    /** Sets the style and hands it to the waiting callbacks. */
    public void h(U style) {
        this.style = style;
        List<U.b> waiting = new ArrayList<>(styleCallbacks);
        styleCallbacks.clear();
        for (U.b callback : waiting) callback.a(style);
    }

    public void moveCamera(CameraUpdate update) {
        for (OnCameraMoveStartedListener listener : new ArrayList<>(h)) listener.a();
        d.e(this, update.a(this));
    }

    public void addOnCameraIdleListener(D.a listener) {
        idleListeners.add(listener);
    }
}
