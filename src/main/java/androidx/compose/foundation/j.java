/*
 * Groups three small hooks. The first creates a fresh m, stores it as the composer's remembered
 * value and returns it. The second reads the global device_name setting. The third is a component
 * factory that forwards the container to TransportRegistrar.c.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.runtime.Composer;

import com.google.firebase.datatransport.TransportRegistrar;

public final class j implements com.google.firebase.components.f, io.sentry.android.core.util.AndroidLazyEvaluator.AndroidEvaluator {
    public static androidx.compose.foundation.interaction.m b(Composer composer) {
        androidx.compose.foundation.interaction.m source = new androidx.compose.foundation.interaction.m();
        // The caller gets back the same instance the composer now holds as its remembered value.
        composer.updateRememberedValue(source);
        return source;
    }

    @Override
    public Object evaluate(Context context) {
        // Settings.Global.getString yields null when the key is absent.
        return Settings.Global.getString(context.getContentResolver(), "device_name");
    }

    @Override
    public Object d(com.google.firebase.components.w container) {
        return TransportRegistrar.c(container);
    }
}
