/*
 * Supplies a Koin definition that builds a CatalogSearchListingViewModel from sixteen
 * dependencies, each resolved from the calling scope with scope.get() by the constructor
 * parameter's declared type.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CatalogSearchListingViewModelFactory : Function2<Scope, ParametersHolder, CatalogSearchListingViewModel> {
    /**
     * Named arguments tie each lookup to its parameter, so reordering the lines is harmless, but
     * lookups still run top to bottom and the first unbound type is the one Koin reports.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CatalogSearchListingViewModel(
        linkRepository = scope.get(),
        currentFulfilmentCentreDataStore = scope.get(),
        json = scope.get(),
        updateItemHandler = scope.get(),
        toastPresenter = scope.get(),
        catalogAnalytics = scope.get(),
        taskManager = scope.get(),
        chimeraPreferenceStore = scope.get(),
        fulfilmentCentreDataStore = scope.get(),
        itemPagingSource = scope.get(),
        categoryTreeRepository = scope.get(),
        analyticsContract = scope.get(),
        itemStockUpdateRegistry = scope.get(),
        itemSearchRepository = scope.get(),
        productRepository = scope.get(),
        itemRepository = scope.get(),
    )
}
