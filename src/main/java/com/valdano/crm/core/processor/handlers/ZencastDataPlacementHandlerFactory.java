/*
 * Each get() constructs a new ZencastDataPlacementHandler, passing whatever the held provider
 * returns at that moment.
 */
package com.valdano.crm.core.processor.handlers;

import com.valdano.crm.core.placement.PlacementDependencies;
import com.valdano.crm.core.placement.PlacementHandlerProvider;

import javax.inject.Provider;

public final class ZencastDataPlacementHandlerFactory implements Provider {
    public final Provider<PlacementDependencies> dependenciesProvider;

    /**
     * The PlacementHandlerProvider is kept as a Provider of PlacementDependencies and is queried
     * only inside get().
     */
    public ZencastDataPlacementHandlerFactory(PlacementHandlerProvider dependenciesProvider) {
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public Object get() {
        return new ZencastDataPlacementHandler(this.dependenciesProvider.get());
    }
}
