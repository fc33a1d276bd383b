/*
 * Looks up the stock state flow for an item id; null means no flow is registered.
 */
package com.ixdabex.business.catalog.cmp.actions.updateitem

import kotlinx.coroutines.flow.StateFlow

interface ItemStockUpdateRegistry {

    fun getStockUpdateFlow(id: String): StateFlow<ItemStockUpdateLogData>?
}
