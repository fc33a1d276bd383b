package com.ixdabex.business.order.cmp.repository

import com.ixdabex.business.order.cmp.model.domain.OrderDomainModel
import kotlinx.coroutines.flow.Flow

interface OrderListRepository {
    /**
     * Orders whose id or customer name contains query; dateTimeInMills may be null.
     */
    fun getOrderItems(query: String, dateTimeInMills: Long?): Flow<List<OrderDomainModel>>
}
