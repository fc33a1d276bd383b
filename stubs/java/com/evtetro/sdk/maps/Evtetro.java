// Stand-in for the maps SDK renderer (com.evtetro.sdk, not served here): only the members the project calls.
package com.evtetro.sdk.maps;

import android.content.Context;

public class Evtetro {
    private static Evtetro instance;
    public final Context context;

    private Evtetro(Context context) {
        this.context = context;
    }

    public static synchronized Evtetro getInstance(Context context) {
        if (instance == null) instance = new Evtetro(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }
}
