/*
 * Holds a ContextProvider and makes a new TenantCallbackHelper from the module's Context on each
 * get(). EligibilityHandlerProvider uses it as its last dependency.
 */
package com.valdano.crm.core.placement.drawer;

import android.content.Context;

import com.valdano.crm.core.injection.module.ContextProvider;

import javax.inject.Provider;

public final class TenantCallbackHelperProvider implements Provider {
    public final Provider<Context> contextProvider;

    public TenantCallbackHelperProvider(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new TenantCallbackHelper(contextProvider.get());
    }
}
