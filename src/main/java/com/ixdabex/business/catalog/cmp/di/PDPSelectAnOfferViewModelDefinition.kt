package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.pdp.PDPSelectAnOfferViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of PDPSelectAnOfferViewModel: each constructor argument is resolved by its type, with no qualifier.
 */
class PDPSelectAnOfferViewModelDefinition : Function2<Scope, ParametersHolder, PDPSelectAnOfferViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PDPSelectAnOfferViewModel =
        PDPSelectAnOfferViewModel(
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
