/*
 * Presents an entity-list flow as a flow of order rows; each collect subscribes upstream through
 * EntityToItemCollector, so conversion happens per emission, per collector.
 */
package com.ixdabex.business.order.cmp.impl

import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemData
import com.ixdabex.business.vault.kmp.entity.InStoreOrderEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EntityToItemFlow(
    private val upstream: Flow<List<InStoreOrderEntity?>?>,
) : Flow<List<InStoreOrderListItemData>?> {
    override suspend fun collect(collector: FlowCollector<List<InStoreOrderListItemData>?>) {
        upstream.collect(EntityToItemCollector(collector))
    }
}
