/*
 * Creates a CatalogProductDetailsRepository with a single dependency resolved by type from the
 * scope. The ParametersHolder argument is never read.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.repository.CatalogProductDetailsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogProductDetailsRepositoryDefinition :
    Function2<Scope, ParametersHolder, CatalogProductDetailsRepository> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CatalogProductDetailsRepository {
        return CatalogProductDetailsRepository(scope.get())
    }
}
