package com.valdano.crm.core.injection.module;

import javax.inject.Provider;

public final class FlagsProvider implements Provider {
    public final CrmModule module;

    public FlagsProvider(CrmModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Taken from the info providers each call; no result is cached here.
        return module.contracts.getInfoProviders().primaryProvider();
    }
}
