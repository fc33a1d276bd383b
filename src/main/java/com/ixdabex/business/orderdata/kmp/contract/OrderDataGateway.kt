/*
 * Declares the order-data contract: clearing stored order data, a suspending fetch by order and
 * fulfilment centre ids that may return null, and a state flow whose fulfilment centre id is
 * optional.
 */
package com.ixdabex.business.orderdata.kmp.contract

import com.ixdabex.business.orderdata.kmp.model.order.OrderData
import com.ixdabex.business.orderdata.kmp.type.OrderState
import kotlinx.coroutines.flow.Flow

/**
 * Provides order data and order state updates
 */
interface OrderDataGateway {
    fun clearAllOrdersData()

    suspend fun fetchOrderData(
        orderId: String,
        fulfilmentCentreId: String,
    ): OrderData?

    fun getOrderStateFlow(
        orderId: String,
        fulfilmentCentreId: String?,
    ): Flow<OrderState>
}
