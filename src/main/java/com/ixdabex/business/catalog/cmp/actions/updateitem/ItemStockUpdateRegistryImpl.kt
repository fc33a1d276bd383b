/*
 * Keeps stock state flows keyed by item id in a Compose snapshot state map and returns the one
 * stored for an id.
 */
package com.ixdabex.business.catalog.cmp.actions.updateitem

import androidx.compose.runtime.mutableStateMapOf
import kotlinx.coroutines.flow.StateFlow

class ItemStockUpdateRegistryImpl : ItemStockUpdateRegistry {
    private val flows = mutableStateMapOf<String, StateFlow<ItemStockUpdateLogData>>()

    /**
     * An id with no entry gives null.
     */
    override fun getStockUpdateFlow(id: String): StateFlow<ItemStockUpdateLogData>? = if (flows.containsKey(id)) flows[id] else null
}
