// Stand-in for the maps SDK renderer (com.evtetro.sdk, not served here): only the members the project calls.
// Told when a map view is ready or failed to load.
package com.evtetro.sdk.maps;

public interface N {
    void a(int code, String message);

    void b(D map);
}
