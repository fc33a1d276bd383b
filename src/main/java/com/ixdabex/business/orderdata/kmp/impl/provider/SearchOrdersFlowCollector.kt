/*
 * Converts each list of order entities that arrives from upstream into order data and forwards it
 * downstream.
 */
package com.ixdabex.business.orderdata.kmp.impl.provider

import com.ixdabex.business.orderdata.kmp.model.order.OrderData
import com.ixdabex.business.orderdata.kmp.util.toOrderData
import com.ixdabex.business.vault.kmp.entity.OrderEntity
import kotlinx.coroutines.flow.FlowCollector

class SearchOrdersFlowCollector(private val downstream: FlowCollector<List<OrderData>>) :
    FlowCollector<List<OrderEntity>> {
    override suspend fun emit(value: List<OrderEntity>) {
        // Entities without data are dropped: a list like [withData, nullData] emits one item, and
        // an all-null list emits an empty list.
        downstream.emit(value.filter { it.data != null }.map { it.data!!.toOrderData() })
    }
}
