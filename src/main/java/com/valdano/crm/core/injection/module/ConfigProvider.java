package com.valdano.crm.core.injection.module;

import com.google.android.gms.measurement.internal.i0;
import com.valdano.crm.core.datasource.config.CRMConfigProvider;

import javax.inject.Provider;

public final class ConfigProvider implements Provider {
    public final CrmModule module;

    public ConfigProvider(CrmModule module) {
        this.module = module;
    }

    public static CRMConfigProvider provideConfig(CrmModule module) {
        CRMConfigProvider value = CRMConfigProvider.Companion.getInstance(module.context);
        i0.a(value);
        return value;
    }

    @Override
    public final Object get() {
        return provideConfig(module);
    }
}
