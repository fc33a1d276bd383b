/*
 * Supplies a Koin definition that builds a CatalogHomeViewModel from four dependencies, each taken
 * from the calling scope by its declared type.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.CatalogHomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CatalogRequestViewModelFactory : Function2<Scope, ParametersHolder, CatalogHomeViewModel> {
    /**
     * If any of the four types has no binding, Koin throws here and no instance is made.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CatalogHomeViewModel(
        chimeraRequest = scope.get(),
        homeTaskManager = scope.get(),
        homeLogger = scope.get(),
        json = scope.get(),
    )

}
