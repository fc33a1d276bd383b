/*
 * Supplies a new ItemStockUpdateRegistryImpl each time it runs, exposed as the
 * ItemStockUpdateRegistry interface type. Neither the scope nor the call-site parameters are read.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatalogUpdateItemEffectDefinition :
    Function2<Scope, ParametersHolder, ItemStockUpdateRegistry> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ItemStockUpdateRegistry {
        return ItemStockUpdateRegistryImpl()
    }
}
