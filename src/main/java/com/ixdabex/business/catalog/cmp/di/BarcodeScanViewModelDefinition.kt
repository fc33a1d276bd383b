package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeAndGetResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of ScanBarcodeAndGetResultViewModel: each constructor argument is resolved by its type, with no qualifier.
 */
class BarcodeScanViewModelDefinition : Function2<Scope, ParametersHolder, ScanBarcodeAndGetResultViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ScanBarcodeAndGetResultViewModel =
        ScanBarcodeAndGetResultViewModel(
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
