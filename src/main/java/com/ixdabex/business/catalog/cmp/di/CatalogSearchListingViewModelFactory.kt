package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has the same shape as Koin's definition lambda, so it can be passed where a factory definition
 * is expected.
 */
internal class CatalogSearchListingViewModelFactory : Function2<Scope, ParametersHolder, CatalogSearchListingViewModel> {
    /**
     * Named arguments fix each scope.get() type, and an unbound type throws at creation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CatalogSearchListingViewModel(
        batchRepository = scope.get(),
        currentDataStore = scope.get(),
        json = scope.get(),
        itemUpdateLogRegistry = scope.get(),
        toastNotifier = scope.get(),
        catalogAnalytics = scope.get(),
        taskManager = scope.get(),
        catalogChimeraPreferenceStore = scope.get(),
        fulfilmentCentreDataStore = scope.get(),
        catalogItemPagingSource = scope.get(),
        categoryTreeRepository = scope.get(),
        analyticsContract = scope.get(),
        itemStockUpdateRegistry = scope.get(),
        itemSearchRepository = scope.get(),
        catalogUpdateProductRepository = scope.get(),
        catalogListingRepository = scope.get(),
    )
}
