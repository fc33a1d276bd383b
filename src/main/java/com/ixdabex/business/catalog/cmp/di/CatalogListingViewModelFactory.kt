/*
 * Supplies a Koin definition that builds a CatalogListingViewModel, filling each of its fourteen
 * constructor arguments with scope.get(), which Koin resolves by the argument's declared type.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a Function2 of Scope and ParametersHolder, an instance matches Koin's definition lambda type
 * and can be passed where a definition is expected.
 */
internal class CatalogListingViewModelFactory : Function2<Scope, ParametersHolder, CatalogListingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CatalogListingViewModel(
        analyticsContract = scope.get(),
        itemStockUpdateRegistry = scope.get(),
        itemUpdateLogRegistry = scope.get(),
        catalogAnalytics = scope.get(),
        chimeraPreferenceStore = scope.get(),
        source = scope.get(),
        repository = scope.get(),
        catalogListingRepository = scope.get(),
        itemSearchRepository = scope.get(),
        categoryTreeRepository2 = scope.get(),
        toastNotifier = scope.get(),
        store = scope.get(),
        taskManager2 = scope.get(),
        json = scope.get(),
    )
}
