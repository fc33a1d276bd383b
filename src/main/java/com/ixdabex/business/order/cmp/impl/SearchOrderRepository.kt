/*
 * Builds the searchable order list as domain models. Orders for the current fulfilment centre come
 * from the search provider and are combined with OrderRepository's pending-order ids, so the list
 * emits again whenever either source changes. Each order is converted using the centre's location
 * and a timer type chosen by whether it is a prescription order.
 */
package com.ixdabex.business.order.cmp.impl

import com.ixdabex.business.framework.base.kmp.model.Location
import com.ixdabex.business.order.cmp.model.domain.OrderDomainModel
import com.ixdabex.business.order.cmp.model.ui.OrderTimerType
import com.ixdabex.business.order.cmp.repository.OrderListRepository
import com.ixdabex.business.order.cmp.util.toOrderDomainModel
import com.ixdabex.business.orderdata.kmp.contract.provider.OrdersProviders
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.runBlocking

class SearchOrderRepository(
    private val orderDataProvider: OrdersProviders,
    private val orderRepository: OrderRepository,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
) : OrderListRepository {
    override fun getOrderItems(
        query: String,
        dateTimeInMills: Long?,
    ): Flow<List<OrderDomainModel>> {
        val ordersFlow = orderDataProvider.searchOrdersProvider.findOrderForQuery(
            query = "%$query%",
            fcId = runBlocking {
                // With no stored centre the search runs with an empty id instead of failing.
                fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id ?: ""
            },
            dateTimeInMills,
        )
        val pendingIds = orderRepository.pendingOrderIdsFlow
        return ordersFlow.combine(pendingIds) { orders, ids ->
            orders.mapNotNull {
                // The centre is looked up again for every order on each emission, not reused from
                // the id read above.
                val fulfilmentCentre = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()
                // A missing centre, address or location falls back to (0.0, 0.0).
                val location = fulfilmentCentre?.address?.location ?: Location(0.0, 0.0)
                it.toOrderDomainModel(
                    inProgressOrders = ids,
                    fulfilmentCentreLocation = location,
                    orderTimerType = when (it.isPrescriptionOrder) {
                        // Only an explicit true selects the pharma timer; false or null give the
                        // normal timer.
                        true -> OrderTimerType.PHARMA_ORDER
                        else -> OrderTimerType.NORMAL_ORDER
                    },
                )
            }
        }
    }
}
