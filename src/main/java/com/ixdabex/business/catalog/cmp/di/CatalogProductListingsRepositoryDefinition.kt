/*
 * Creates a CatalogProductListingsRepository whose only constructor argument is resolved by type
 * from the scope. Parameters passed at the call site are left unused.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.repository.CatalogProductListingsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogProductListingsRepositoryDefinition :
    Function2<Scope, ParametersHolder, CatalogProductListingsRepository> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CatalogProductListingsRepository {
        return CatalogProductListingsRepository(scope.get())
    }
}
