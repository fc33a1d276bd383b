// Stand-in for the maps SDK renderer (com.evtetro.sdk, not served here): only the members the project calls.
// The connectivity receiver shared by started map views.
package com.evtetro.sdk.maps.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class b extends BroadcastReceiver {
    public static b e;
    public final Context b;
    /** Number of started users. */
    public int c;

    private b(Context context) {
        this.b = context;
    }

    public static synchronized b a(Context context) {
        if (e == null) e = new b(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return e;
    }

    @Override
    public void onReceive(Context context, Intent intent) {}
}
