/*
 * Supplies a Koin definition that builds a GlobalItemCategoryTreeViewModel from five dependencies,
 * each taken from the calling scope by its declared type.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.categoryTree.GlobalItemCategoryTreeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CategoryTreeSecondaryViewModelFactory : Function2<Scope, ParametersHolder, GlobalItemCategoryTreeViewModel> {
    /**
     * These five named arguments are the same ones CategoryTreeViewModelFactory passes to
     * ItemCategoryTreeViewModel.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GlobalItemCategoryTreeViewModel(
        repository = scope.get(),
        taskManager = scope.get(),
        fulfilmentCentreStore = scope.get(),
        analytics = scope.get(),
        json = scope.get(),
    )
}
