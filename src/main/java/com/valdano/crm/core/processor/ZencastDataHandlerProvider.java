/*
 * Creates a ZencastDataProcessor from three handlers, fetched on each get() from providers held as
 * plain Objects. Each field must hold a javax.inject.Provider whose value has the matching handler
 * type. Otherwise the casts in get() throw ClassCastException when get() runs, not at
 * construction.
 */
package com.valdano.crm.core.processor;

import com.valdano.crm.core.processor.handlers.ZencastDataDBHandler;
import com.valdano.crm.core.processor.handlers.ZencastDataPlacementHandler;
import com.valdano.crm.core.processor.handlers.ZencastDataSyncHandler;

import javax.inject.Provider;

public final class ZencastDataHandlerProvider implements Provider {
    public final Object dbHandlerProvider;
    public final Object syncHandlerProvider;
    public final Object placementHandlerProvider;

    public ZencastDataHandlerProvider(Object dbHandlerProvider,
                                      Object syncHandlerProvider,
                                      Object placementHandlerProvider) {
        this.dbHandlerProvider = dbHandlerProvider;
        this.syncHandlerProvider = syncHandlerProvider;
        this.placementHandlerProvider = placementHandlerProvider;
    }

    @Override
    public Object get() {
        // Handlers are fetched in the order DB, sync, placement. A failing provider or cast stops
        // the later lookups, and no processor is built.
        return new ZencastDataProcessor(
                (ZencastDataDBHandler) ((Provider) dbHandlerProvider).get(),
                (ZencastDataSyncHandler) ((Provider) syncHandlerProvider).get(),
                (ZencastDataPlacementHandler) ((Provider) placementHandlerProvider).get()
        );
    }
}
