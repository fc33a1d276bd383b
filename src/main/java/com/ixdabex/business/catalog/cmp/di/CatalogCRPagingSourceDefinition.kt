/*
 * Builds a CatalogCRPagingSource from three dependencies, each resolved by type from the scope,
 * and ignores call-site parameters.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.paging.CatalogCRPagingSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogCRPagingSourceDefinition : Function2<Scope, ParametersHolder, CatalogCRPagingSource> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CatalogCRPagingSource {
        // These are positional arguments, so each get() infers its type from the matching
        // constructor slot.
        return CatalogCRPagingSource(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
