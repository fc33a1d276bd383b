/*
 * Takes a filter and a fulfilment centre id and returns a flow of order lists. The call suspends
 * before the flow exists, and the lists arrive on collection.
 */
package com.ixdabex.business.orderdata.kmp.contract.provider

import com.ixdabex.business.orderdata.kmp.model.filter.OrderListFilterData
import com.ixdabex.business.orderdata.kmp.model.order.OrderData
import kotlinx.coroutines.flow.Flow

/**
 * Lists the stored orders that match a filter.
 */
interface OrderListProvider {
    suspend fun getOrderList(
        data: OrderListFilterData,
        fulfilmentCentreId: String,
    ): Flow<List<OrderData>>
}
