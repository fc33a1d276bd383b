/*
 * Supplies a Koin definition that builds a FacetViewModel, whose single taskManager dependency is
 * resolved from the calling scope by type.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.cmp.facets.vm.FacetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FacetViewModelFactory : Function2<Scope, ParametersHolder, FacetViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = FacetViewModel(
        taskManager = scope.get()
    )
}
