package com.valdano.crm.core.injection.module;

import javax.inject.Provider;

public final class CrmCoreProvider implements Provider {
    public final CrmModule module;

    public CrmCoreProvider(CrmModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // A null core handler contract throws NullPointerException here on each call.
        return module.contracts.getCoreHandlerContract().getPlacementDecisionMaking();
    }
}
