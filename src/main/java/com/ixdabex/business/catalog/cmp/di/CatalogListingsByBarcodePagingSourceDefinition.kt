/*
 * Builds a CatalogListingsByBarcodePagingSource with its repository, task manager and
 * fulfilment-centre data store, each resolved from the scope by type. Parameters passed at the
 * call site go unused.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.paging.CatalogListingsByBarcodePagingSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogListingsByBarcodePagingSourceDefinition :
    Function2<Scope, ParametersHolder, CatalogListingsByBarcodePagingSource> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CatalogListingsByBarcodePagingSource {
        return CatalogListingsByBarcodePagingSource(
            repository = scope.get(),
            taskManager = scope.get(),
            fulfilmentCentreDataStore = scope.get(),
        )
    }
}
