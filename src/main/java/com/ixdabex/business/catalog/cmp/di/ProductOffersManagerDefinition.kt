/*
 * Builds a ProductOffersManager from two positional dependencies. Each one's type is inferred from
 * its constructor slot and then resolved from the scope.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.pdp.ProductOffersManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductOffersManagerDefinition : Function2<Scope, ParametersHolder, ProductOffersManager> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ProductOffersManager {
        return ProductOffersManager(scope.get(), scope.get())
    }
}
