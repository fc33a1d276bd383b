package com.ixdabex.business.order.cmp.repository

import com.ixdabex.business.order.cmp.model.domain.OrderState2
import kotlinx.coroutines.flow.Flow

interface OrderListRepository {
    /**
     * updatedAt may be null and is passed along with the order id.
     */
    fun getOrderItems(orderId: String, updatedAt: Long?): Flow<List<OrderState2>>
}
