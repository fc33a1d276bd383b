/*
 * Supplies a Koin definition that builds a CatalogSellItemOnlineViewModel from sixteen
 * dependencies, each resolved from the calling scope with scope.get() by the constructor
 * parameter's declared type.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSellItemOnlineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CatalogSellItemOnlineViewModelFactory : Function2<Scope, ParametersHolder, CatalogSellItemOnlineViewModel> {
    /**
     * Lookups carry no qualifier, so any two parameters declared with the same type are filled
     * from the same Koin definition for that type rather than from separate ones.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CatalogSellItemOnlineViewModel(
        linkRepository = scope.get(),
        fulfilmentCentreDataStore = scope.get(),
        json = scope.get(),
        updateItemAction = scope.get(),
        toastManager = scope.get(),
        catalogAnalytics = scope.get(),
        taskManager = scope.get(),
        chimeraPreferenceStore = scope.get(),
        fulfilmentCentreDataStore2 = scope.get(),
        catalogItemPagingSource = scope.get(),
        categoryTreeRepository = scope.get(),
        analyticsContract = scope.get(),
        itemUpdateRegistry = scope.get(),
        itemSearchRepository = scope.get(),
        updateProductRepository = scope.get(),
        catalogRepository = scope.get(),
    )
}
