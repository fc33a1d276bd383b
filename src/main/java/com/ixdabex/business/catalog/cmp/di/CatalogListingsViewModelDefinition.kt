/*
 * Constructs SellerCatalogProductListingViewModel by pulling JSON, task manager, analytics,
 * category tree repository, preference store and analytics contract from the scope by type.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.listings.SellerCatalogProductListingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogListingsViewModelDefinition :
    Function2<Scope, ParametersHolder, SellerCatalogProductListingViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): SellerCatalogProductListingViewModel {
        // If any of these six types has no definition in the scope, get() throws and no view model
        // is built.
        return SellerCatalogProductListingViewModel(
            json = scope.get(),
            taskManager = scope.get(),
            analytics = scope.get(),
            categoryTreeRepository = scope.get(),
            chimeraPreferenceStore = scope.get(),
            analyticsContract = scope.get(),
        )
    }
}
