package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike the pdpV2 factories, it takes no batchRepository or currentDataStore.
 */
internal class CatalogListingViewModelFactory : Function2<Scope, ParametersHolder, CatalogListingViewModel> {
    /**
     * Types come from the named parameters, and an unbound one throws when the view model is
     * requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CatalogListingViewModel(
        json = scope.get(),
        catalogItemPagingSource = scope.get(),
        itemUpdateLogRegistry = scope.get(),
        catalogUpdateProductRepository = scope.get(),
        catalogListingRepository = scope.get(),
        taskManager = scope.get(),
        itemSearchRepository = scope.get(),
        fulfilmentCentreDataStore = scope.get(),
        toastNotifier = scope.get(),
        catalogAnalytics = scope.get(),
        categoryTreeRepository = scope.get(),
        catalogChimeraPreferenceStore = scope.get(),
        itemStockUpdateRegistry = scope.get(),
        analyticsContract = scope.get()
    )
}
