/*
 * Supplies a new ItemUpdateLogRegistryImpl each time it runs, exposed as the ItemUpdateLogRegistry
 * interface type. Neither the scope nor the call-site parameters are read.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogUpdateItemActionDefinition : Function2<Scope, ParametersHolder, ItemUpdateLogRegistry> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ItemUpdateLogRegistry {
        return ItemUpdateLogRegistryImpl()
    }
}
