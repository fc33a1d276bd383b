package com.ixdabex.business.orderdata.kmp.contract

import com.ixdabex.business.orderdata.kmp.model.order.OrderData
import com.ixdabex.business.orderdata.kmp.type.OrderState
import kotlinx.coroutines.flow.Flow

/**
 * Provides order data and order state updates
 */
interface OrderDataGateway {
    /**
     * Declared as Unit, so it carries no value; reading it only runs whatever its getter does.
     */
    val lifecycleHandle: Unit

    suspend fun fetchOrderData(
        orderId: String,
        deliveryOptionCode: String,
    ): OrderData

    fun getOrderStateFlow(
        orderId: String,
        baseUnitId: String,
    ): Flow<OrderState>
}
