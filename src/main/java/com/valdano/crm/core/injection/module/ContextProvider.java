/*
 * Returns the Context stored on the module, read again on each get(). It throws if that Context is
 * null, so consumers never receive null.
 */
package com.valdano.crm.core.injection.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextProvider implements Provider {
    public final CrmModule module;

    public ContextProvider(CrmModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Context context = module.context;
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }
}
