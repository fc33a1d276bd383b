/*
 * Builds CatalogListingSearchViewModel whenever Koin resolves it, filling its fourteen arguments
 * from the scope. Injection parameters are never read, so any that are passed have no effect.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of CatalogListingSearchViewModel: each constructor argument is resolved by its type, with no qualifier.
 */
class CatalogListingSearchViewModelDefinition : Function2<Scope, ParametersHolder, CatalogListingSearchViewModel> {
    /**
     * Each scope.get() takes its type from the parameter it fills. Reordering constructor
     * parameters of different types needs no change here, but any type missing from the graph
     * throws at creation.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CatalogListingSearchViewModel =
        CatalogListingSearchViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
