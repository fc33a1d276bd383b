/*
 * Builds ScanBarcodeViewModel whenever Koin resolves it, from thirteen scope lookups. The
 * parameters holder goes unused.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of ScanBarcodeViewModel: each constructor argument is resolved by its type, with no qualifier.
 */
class ScanBarcodeViewModelDefinition : Function2<Scope, ParametersHolder, ScanBarcodeViewModel> {
    /**
     * Every argument is looked up by inferred type with no qualifier, so a type lacking a
     * definition makes this invocation throw.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ScanBarcodeViewModel =
        ScanBarcodeViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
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
