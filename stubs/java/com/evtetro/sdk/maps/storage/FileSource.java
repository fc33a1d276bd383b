// Stand-in for the maps SDK renderer (com.evtetro.sdk, not served here): only the members the project calls.
package com.evtetro.sdk.maps.storage;

import android.content.Context;

public class FileSource {
    private static FileSource instance;
    private int active;

    public static synchronized FileSource b(Context context) {
        if (instance == null) instance = new FileSource();
        return instance;
    }

    public void activate() { active++; }

    public void deactivate() { if (active > 0) active--; }

    public boolean isActivated() { return active > 0; }
}
