/*
 * Returns a fresh PdpVariantSelector on every invocation, and it needs nothing from the scope or
 * from call-site parameters.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.vm.pdp.PdpVariantSelector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogPdpViewModelDefinition :
    Function2<Scope, ParametersHolder, PdpVariantSelector> {
    override fun invoke(scope: Scope, it: ParametersHolder): PdpVariantSelector {
        return PdpVariantSelector()
    }
}
