// Stand-in for the maps SDK renderer (com.evtetro.sdk, not served here): only the members the project calls.
package com.evtetro.sdk.plugin.annotation;

import com.evtetro.sdk.maps.D;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.U;

public class SymbolManager {
    public final MapView mapView;
    public final D map;
    public final U style;
    private boolean iconAllowOverlap;

    public SymbolManager(MapView mapView, D map, U style) {
        this.mapView = mapView;
        this.map = map;
        this.style = style;
    }

    public void setIconAllowOverlap(boolean allow) { iconAllowOverlap = allow; }

    public boolean getIconAllowOverlap() { return iconAllowOverlap; }
}
