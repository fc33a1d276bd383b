/*
 * Creates a CatalogUpdateProductRepository from a single dependency resolved by type from the
 * scope. Call-site parameters are not consulted.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.repository.CatalogUpdateProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogUpdateProductRepositoryDefinition :
    Function2<Scope, ParametersHolder, CatalogUpdateProductRepository> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CatalogUpdateProductRepository {
        return CatalogUpdateProductRepository(scope.get())
    }
}
