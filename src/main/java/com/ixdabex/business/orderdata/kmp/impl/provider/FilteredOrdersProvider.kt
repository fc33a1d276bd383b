/*
 * Builds a filtered order query and exposes the matching orders as a stream of domain objects. The
 * requested states are first mapped together with the fulfilment centre id into filter states.
 * Those filter states, the promised-delivery-time bounds and the sort flag go to the DAO's query
 * builder. The built query is then observed through Room, and each emitted entity list is
 * converted to OrderData.
 */
package com.ixdabex.business.orderdata.kmp.impl.provider

import androidx.room.RoomRawQuery
import com.ixdabex.business.orderdata.kmp.contract.provider.OrderListProvider
import com.ixdabex.business.orderdata.kmp.model.filter.OrderListFilterData
import com.ixdabex.business.orderdata.kmp.model.order.OrderData
import com.ixdabex.business.orderdata.kmp.util.OrderStateMapper
import com.ixdabex.business.orderdata.kmp.util.toOrderData
import com.ixdabex.business.vault.kmp.dao.OrderDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FilteredOrdersProvider(
    private val orderDao: OrderDao,
) : OrderListProvider {
    override suspend fun getOrderList(
        data: OrderListFilterData,
        fulfilmentCentreId: String,
    ): Flow<List<OrderData>> {
        val orderFilterStates = OrderStateMapper.toOrdersFilters(
            fcId = fulfilmentCentreId,
            states = data.orderStates,
        )
        val query = orderDao.buildOrdersQuery(
            filterStates = orderFilterStates,
            minThreshold = data.minPromisedDeliveryTime,
            maxThreshold = data.maxPromisedDeliveryTime,
            sortByDeliveryTime = data.sortByDeliveryTime,
            null,
            null,
            false,
        )
        // The query is wrapped as a Room raw query. Every list the DAO emits is filtered and
        // mapped as a whole, so the returned flow yields one OrderData list per DAO emission. The
        // non-null assertion below relies on the filter step just before it.
        return orderDao.observeOrders(RoomRawQuery(query))
            .map { entityList ->
                // Orders without stored data are skipped.
                entityList.filter { orderEntity ->
                    orderEntity.data != null
                }.map { orderEntity ->
                    orderEntity.data!!.toOrderData()
                }
            }
    }
}
