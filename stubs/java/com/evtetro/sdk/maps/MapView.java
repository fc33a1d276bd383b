// Stand-in for the maps SDK renderer (com.evtetro.sdk, not served here): only the members the project calls.
// A plain View that holds its map at once; nothing is drawn.
package com.evtetro.sdk.maps;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    /** The map, ready as soon as the view exists. */
    public D x;
    /** The load error; the stand-in never fails. */
    public LoadError Q;
    public final ReadyListeners e = new ReadyListeners();
    public Bundle G;
    /** Started (connectivity receiver and file source active). */
    public boolean H;
    public final Renderer A = new Renderer();
    public Attribution z;
    public final LocationTracking E_2 = new LocationTracking();

    public MapView(Context context) {
        super(context);
        x = new D(this);
    }

    /** Destroys the map. */
    public void j() {
        x = null;
        e.c.clear();
    }

    public static class LoadError {
        public int a;
        public String b;
    }

    public static class ReadyListeners {
        public final List<N> c = new ArrayList<>();
    }

    public static class Renderer {
        public boolean started;
        public boolean resumed;
        public void onStart() { started = true; }
        public void onResume() { resumed = true; }
        public void onPause() { resumed = false; }
        public void onStop() { started = false; }
    }

    public static class Attribution {
        public final AttributionDialog c = new AttributionDialog();
    }

    public static class AttributionDialog {
        public Dialog o;
    }

    public static class LocationTracking {
        public boolean active;
        /** Stops tracking the device location. */
        public void a() { active = false; }
    }
}
