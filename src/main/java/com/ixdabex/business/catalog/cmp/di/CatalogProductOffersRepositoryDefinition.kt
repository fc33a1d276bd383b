/*
 * Creates a CatalogProductOffersRepository from one dependency looked up by type in the scope. Any
 * parameters passed at the call site are ignored.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.repository.CatalogProductOffersRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogProductOffersRepositoryDefinition :
    Function2<Scope, ParametersHolder, CatalogProductOffersRepository> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CatalogProductOffersRepository {
        return CatalogProductOffersRepository(scope.get())
    }
}
