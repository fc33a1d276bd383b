/*
 * Builds a CatalogItemPagingSource from three dependencies resolved from the scope. The internal
 * modifier keeps this definition usable only inside its own module.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.paging.CatalogItemPagingSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CatalogItemPagingSourceDefinition :
    Function2<Scope, ParametersHolder, CatalogItemPagingSource> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CatalogItemPagingSource {
        // Each positional get() resolves by the declared type of its slot.
        return CatalogItemPagingSource(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
