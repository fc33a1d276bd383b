/*
 * Dagger provider of the CRMConfigProvider that CRMConfigProvider.Companion.getInstance returns
 * for the module's context; get() and the static provideConfig take the same path.
 */
package com.valdano.crm.core.injection.module;

import com.valdano.crm.core.datasource.config.CRMConfigProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigProvider implements Provider {
    public final CrmModule module;

    public ConfigProvider(CrmModule module) {
        this.module = module;
    }

    public static CRMConfigProvider provideConfig(CrmModule module) {
        CRMConfigProvider value = CRMConfigProvider.Companion.getInstance(module.context);
        // A null from getInstance throws here instead of being injected.
        Preconditions.checkNotNullFromProvides(value);
        return value;
    }

    @Override
    public final Object get() {
        return provideConfig(module);
    }
}
