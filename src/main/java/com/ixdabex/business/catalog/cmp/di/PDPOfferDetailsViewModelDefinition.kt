package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.pdp.PDPOfferDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of PDPOfferDetailsViewModel: each constructor argument is resolved by its type, with no qualifier.
 */
class PDPOfferDetailsViewModelDefinition : Function2<Scope, ParametersHolder, PDPOfferDetailsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PDPOfferDetailsViewModel =
        PDPOfferDetailsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
