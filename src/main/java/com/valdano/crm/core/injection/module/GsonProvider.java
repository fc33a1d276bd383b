/*
 * Each get() calls CrmModule.provideGson and null-checks the result; no Gson is stored here, so
 * whether callers share one depends on provideGson.
 */
package com.valdano.crm.core.injection.module;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonProvider implements Provider {
    public final CrmModule module;

    public GsonProvider(CrmModule module) {
        this.module = module;
    }

    public static Gson provideGson(CrmModule module) {
        Gson value = module.provideGson();
        Preconditions.checkNotNullFromProvides(value);
        return value;
    }

    @Override
    public final Object get() {
        return provideGson(module);
    }
}
