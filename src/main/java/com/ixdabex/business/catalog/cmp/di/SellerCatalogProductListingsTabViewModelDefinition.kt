package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.listings.SellerCatalogProductListingsTabViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for the listings tab view model. The parameters holder is ignored, so values
 * passed through parametersOf at the call site never reach this view model.
 */
class SellerCatalogProductListingsTabViewModelDefinition :
    Function2<Scope, ParametersHolder, SellerCatalogProductListingsTabViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): SellerCatalogProductListingsTabViewModel {
        // Each argument is resolved from the scope by its declared type. A missing definition
        // throws here, when the view model is created.
        return SellerCatalogProductListingsTabViewModel(
            json = scope.get(),
            catalogItemPagingSource = scope.get(),
            itemUpdateLogRegistry = scope.get(),
            updateProductRepository = scope.get(),
            catalogListingRepository = scope.get(),
            itemSearchRepository = scope.get(),
            currentFulfilmentCentreDataStore = scope.get(),
            taskManager = scope.get(),
            toastNotifier = scope.get(),
            catalogAnalytics = scope.get(),
            categoryTreeRepository = scope.get(),
            chimera = scope.get(),
            itemStockUpdateRegistry = scope.get(),
            analyticsContract = scope.get()
        )
    }
}
