/*
 * Supplies a Koin definition that builds an ItemCategoryTreeViewModel, resolving its repository,
 * task manager, fulfilment-centre store, analytics and json arguments from the calling scope by
 * type.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.categoryTree.ItemCategoryTreeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CategoryTreeViewModelFactory : Function2<Scope, ParametersHolder, ItemCategoryTreeViewModel> {
    /**
     * A lookup with no binding makes Koin throw, so the view model is built only when all five
     * resolve.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ItemCategoryTreeViewModel(
        repository = scope.get(),
        taskManager = scope.get(),
        fulfilmentCentreStore = scope.get(),
        analytics = scope.get(),
        json = scope.get(),
    )
}
