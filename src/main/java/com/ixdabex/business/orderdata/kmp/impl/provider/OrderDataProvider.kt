/*
 * Reads and clears stored orders. It offers a one-shot lookup by order and fulfilment centre, a
 * stream of one order's state, and a wipe of all orders. Both read paths convert the stored entity
 * data through toOrderData.
 */
package com.ixdabex.business.orderdata.kmp.impl.provider

import com.ixdabex.business.orderdata.kmp.contract.OrderDataGateway
import com.ixdabex.business.orderdata.kmp.model.order.OrderData
import com.ixdabex.business.orderdata.kmp.type.OrderState
import com.ixdabex.business.orderdata.kmp.util.toOrderData
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.OrderDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class OrderDataProvider(
    private val taskManager: TaskManager,
    private val orderDao: OrderDao,
) : OrderDataGateway {
    /**
     * Returns right away, because the delete runs in a task launched through the task manager and
     * is not awaited here.
     */
    override fun clearAllOrdersData() {
        taskManager.launchDefault {
            orderDao.clearOrders()
        }
    }

    override suspend fun fetchOrderData(
        orderId: String,
        fulfilmentCentreId: String,
    ): OrderData? {
        // Yields null both when no row matches and when the matching row holds no data.
        val entityData = orderDao.getOrderById(orderId, fulfilmentCentreId)
        return entityData?.data?.toOrderData()
    }

    /**
     * When the order or its data is missing, null is passed to OrderState.fromAppState, so the
     * flow still emits a state. The fulfilment centre id may be null here, unlike in
     * fetchOrderData.
     */
    override fun getOrderStateFlow(orderId: String, fulfilmentCentreId: String?): Flow<OrderState> {
        return orderDao.observeOrder(
            orderId = orderId,
            fulfilmentCentreId = fulfilmentCentreId,
        ).map { orderEntity ->
            OrderState.fromAppState(appState = orderEntity?.data?.toOrderData()?.orderAppState)
        }
    }
}
