package com.valdano.crm.core.injection.module;

import javax.inject.Provider;

/**
 * Every injection point fed by this provider receives null and must handle it.
 */
public final class NullProvider implements Provider {
    public final CrmModule module;

    public NullProvider(CrmModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Only fails fast when the contracts are missing; the provided value is always null.
        module.contracts.getClass();
        return null;
    }
}
