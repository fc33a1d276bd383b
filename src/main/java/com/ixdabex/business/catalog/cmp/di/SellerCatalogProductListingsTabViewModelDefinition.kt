/*
 * Constructs SellerCatalogProductListingsTabViewModel from fourteen dependencies, all resolved by
 * type from the scope. They include analytics, update registries, repositories, a toast notifier,
 * a store, a task manager and JSON.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.listings.SellerCatalogProductListingsTabViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SellerCatalogProductListingsTabViewModelDefinition :
    Function2<Scope, ParametersHolder, SellerCatalogProductListingsTabViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): SellerCatalogProductListingsTabViewModel {
        // Named arguments bind each lookup to its parameter, so reordering the constructor does
        // not change which value each parameter receives. If any one type has no definition, get()
        // throws and construction stops.
        return SellerCatalogProductListingsTabViewModel(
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
}
