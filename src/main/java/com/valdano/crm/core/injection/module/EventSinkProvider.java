/*
 * Returns the contracts' event sink on each get(). Unlike its sibling providers, it applies no
 * null check.
 */
package com.valdano.crm.core.injection.module;

import javax.inject.Provider;

public final class EventSinkProvider implements Provider {
    public final CrmModule module;

    public EventSinkProvider(CrmModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return module.contracts.getEventSink();
    }
}
