package com.valdano.crm.core.injection.module;

import javax.inject.Provider;

public final class ConfigKeysProvider implements Provider {
    public final CrmModule module;

    public ConfigKeysProvider(CrmModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // The device info provider, not a database DAO; fetched anew on each get().
        return module.contracts.getInfoProviders().fallbackProvider();
    }
}
