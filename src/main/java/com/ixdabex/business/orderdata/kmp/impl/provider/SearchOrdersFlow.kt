/*
 * Adapts a flow of order entity lists into a flow of order data lists. Each collect subscribes
 * upstream and converts every emitted list through the wrapping collector.
 */
package com.ixdabex.business.orderdata.kmp.impl.provider

import com.ixdabex.business.orderdata.kmp.model.order.OrderData
import com.ixdabex.business.vault.kmp.entity.OrderEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchOrdersFlow(private val upstream: Flow<List<OrderEntity>>) : Flow<List<OrderData>> {
    override suspend fun collect(collector: FlowCollector<List<OrderData>>) {
        upstream.collect(SearchOrdersFlowCollector(collector))
    }
}
