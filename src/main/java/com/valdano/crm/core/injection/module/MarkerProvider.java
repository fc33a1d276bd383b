package com.valdano.crm.core.injection.module;

import javax.inject.Provider;

public final class MarkerProvider implements Provider {
    public final CrmModule module;

    public MarkerProvider(CrmModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // The app-state marker the messaging service reads for foreground checks.
        return module.contracts.getInfoProviders().secondaryProvider();
    }
}
