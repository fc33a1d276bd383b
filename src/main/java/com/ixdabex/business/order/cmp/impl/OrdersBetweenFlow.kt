/*
 * Adapts a flow of nullable order-entity lists into a flow of list-item data. Each upstream
 * emission goes through OrdersBetweenFlowCollector, which maps it and forwards it to the
 * downstream collector.
 */
package com.ixdabex.business.order.cmp.impl

import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemData
import com.ixdabex.business.vault.kmp.entity.InStoreOrderEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrdersBetweenFlow(private val flow: Flow<List<InStoreOrderEntity>?>) :
    Flow<List<InStoreOrderListItemData>?> {
    override suspend fun collect(collector: FlowCollector<List<InStoreOrderListItemData>?>) {
        flow.collect(OrdersBetweenFlowCollector(collector = collector))
    }
}
