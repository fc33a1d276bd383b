package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSellItemOnlineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition lambda type, so an instance can be registered directly as a factory.
 */
internal class CatalogSellItemOnlineViewModelFactory : Function2<Scope, ParametersHolder, CatalogSellItemOnlineViewModel> {
    /**
     * Each scope.get() resolves by the parameter's type, and any type not bound in the scope
     * throws at creation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CatalogSellItemOnlineViewModel(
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
