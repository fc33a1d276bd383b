/*
 * Builds a TemplateSupportResolver from a Context and a Gson, each taken from its injected
 * provider only when get() runs, so every call returns a new resolver.
 */
package com.valdano.crm.core;

import android.content.Context;

import com.google.gson.Gson;
import com.valdano.crm.core.injection.module.ContextProvider;
import com.valdano.crm.core.injection.module.GsonProvider;

public final class CrmCoreFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<Gson> gsonProvider;

    /**
     * The concrete provider types are stored only as javax.inject.Provider fields, so get() relies
     * on nothing but their get() methods.
     */
    public CrmCoreFactory(ContextProvider contextProvider, GsonProvider gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public final Object get() {
        return new TemplateSupportResolver(this.contextProvider.get(), this.gsonProvider.get());
    }
}
