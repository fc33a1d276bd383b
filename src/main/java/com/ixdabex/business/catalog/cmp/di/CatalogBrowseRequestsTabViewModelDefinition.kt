/*
 * Builds CatalogBrowseRequestsTabViewModel whenever Koin resolves it. The parameters holder is
 * never read, so any parameters passed at injection are ignored.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogBrowseRequestsTabViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of CatalogBrowseRequestsTabViewModel: each constructor argument is resolved by its type, with no qualifier.
 */
class CatalogBrowseRequestsTabViewModelDefinition : Function2<Scope, ParametersHolder, CatalogBrowseRequestsTabViewModel> {
    /**
     * Each scope.get() infers its type from its constructor position. A definition must exist for
     * each of the thirteen types, or this call throws when the view model is first requested.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CatalogBrowseRequestsTabViewModel =
        CatalogBrowseRequestsTabViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
