/*
 * Supplies a new OfferRequestRegistryImpl each time it runs, exposed as the OfferRequestRegistry
 * interface type. Neither the scope nor the call-site parameters are read.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.actions.updateitem.OfferRequestRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.OfferRequestRegistryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogUpdateItemStateDefinition : Function2<Scope, ParametersHolder, OfferRequestRegistry> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OfferRequestRegistry {
        return OfferRequestRegistryImpl()
    }
}
