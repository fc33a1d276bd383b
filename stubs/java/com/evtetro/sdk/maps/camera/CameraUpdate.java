// Stand-in for the maps SDK renderer (com.evtetro.sdk, not served here): only the members the project calls.
package com.evtetro.sdk.maps.camera;

import com.evtetro.sdk.maps.D;

public interface CameraUpdate {
    /** The position the camera of the map moves to. */
    a a(D map);
}
