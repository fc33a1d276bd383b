package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of CatalogListingsByBarcodeViewModel: each constructor argument is resolved by its type, with no qualifier.
 */
class CatalogListingsByBarcodeViewModelDefinition : Function2<Scope, ParametersHolder, CatalogListingsByBarcodeViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): CatalogListingsByBarcodeViewModel =
        CatalogListingsByBarcodeViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
