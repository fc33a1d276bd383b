package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of SelectProductCategoryViewModel: each constructor argument is resolved by its type, with no qualifier.
 */
class CatalogCreationViewModelDefinition : Function2<Scope, ParametersHolder, SelectProductCategoryViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectProductCategoryViewModel =
        SelectProductCategoryViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
