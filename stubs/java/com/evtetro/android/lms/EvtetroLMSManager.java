// Stand-in for the maps SDK renderer (com.evtetro.sdk, not served here): only the members the project calls.
package com.evtetro.android.lms;

import android.location.Location;

public class EvtetroLMSManager {
    private static EvtetroLMSManager instance;
    private Location currentLocation;

    public static boolean isInitialised() { return instance != null; }

    public static synchronized EvtetroLMSManager getInstance() {
        if (instance == null) instance = new EvtetroLMSManager();
        return instance;
    }

    public void setCurrentLocation(Location location) { currentLocation = location; }
}
