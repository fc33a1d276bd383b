/*
 * Supplies a live count of stored orders for the current fulfilment centre in a given UI order
 * state. The UI state is mapped to the storage state enum, and the DAO's observing flow is
 * returned as is.
 */
package com.ixdabex.business.orderdata.kmp.impl.provider

import com.ixdabex.business.orderdata.kmp.contract.provider.OrdersCountProvider
import com.ixdabex.business.orderdata.kmp.type.OrderState
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.vault.kmp.dao.OrderDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RefreshOrdersProvider(
    private val currentFulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val orderDao: OrderDao,
) : OrdersCountProvider {

    override suspend fun observeOrdersCount(state: OrderState): Flow<Int> {
        // With no current centre, the result is a flow that emits 0 once and completes, so it
        // won't update if a centre is chosen later.
        val fcId = currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id
            ?: return flow {
                emit(0)
            }
        // Only three states map directly; every other UI state is counted as ORDER_STALLED.
        val orderState = when (state) {
            OrderState.DECLINED -> com.ixdabex.business.vault.kmp.model.order.OrderState.SERVICE_PROVIDER_CANCELLED
            OrderState.CANCELLED -> com.ixdabex.business.vault.kmp.model.order.OrderState.CONSUMER_CANCELLED
            OrderState.DELIVERED -> com.ixdabex.business.vault.kmp.model.order.OrderState.COMPLETED
            else -> com.ixdabex.business.vault.kmp.model.order.OrderState.ORDER_STALLED
        }
        // The DAO receives the storage state as its enum name string.
        return orderDao.observeOrdersByFc(fcId, orderState.name)
    }
}
