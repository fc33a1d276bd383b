/*
 * Builds InStoreOrdersCustomProductRepository from three API dependencies and a logger, each
 * resolved by type from the scope. The named arguments tie each lookup to its constructor
 * parameter, whatever order the parameters are declared in.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.repository.InStoreOrdersCustomProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InStoreOrdersCustomProductRepositoryDefinition :
    Function2<Scope, ParametersHolder, InStoreOrdersCustomProductRepository> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): InStoreOrdersCustomProductRepository {
        return InStoreOrdersCustomProductRepository(
            changeRequestApi = scope.get(),
            sellableBatchApi = scope.get(),
            productDetailsApi = scope.get(),
            logger = scope.get(),
        )
    }
}
