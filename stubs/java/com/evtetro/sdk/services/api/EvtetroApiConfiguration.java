// Stand-in for the maps SDK renderer (com.evtetro.sdk, not served here): only the members the project calls.
package com.evtetro.sdk.services.api;

import android.location.Location;

public class EvtetroApiConfiguration {
    private static EvtetroApiConfiguration instance;
    private Location location;

    public static synchronized EvtetroApiConfiguration getInstance() {
        if (instance == null) instance = new EvtetroApiConfiguration();
        return instance;
    }

    public void setLocation(Location location) { this.location = location; }

    public Location getLocation() { return location; }
}
