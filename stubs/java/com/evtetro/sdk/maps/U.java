// Stand-in for the maps SDK renderer (com.evtetro.sdk, not served here): only the members the project calls.
// A map style: only its name is kept.
package com.evtetro.sdk.maps;

public class U {
    /** Told when the style of a map is set. */
    public interface b {
        void a(U style);
    }

    /** The style name. */
    public String d;

    public static U a() {
        return new U();
    }
}
