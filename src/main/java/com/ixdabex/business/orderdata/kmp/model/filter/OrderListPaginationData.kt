/*
 * Serializable page request for a single order state, limited by maxOrders and an optional
 * maxPromisedDeliveryTime.
 */
package com.ixdabex.business.orderdata.kmp.model.filter

import com.ixdabex.business.orderdata.kmp.type.OrderState
import kotlinx.serialization.Serializable

@Serializable
data class OrderListPaginationData(
    val orderState: OrderState,
    val maxOrders: Int,
    val maxPromisedDeliveryTime: Long?
)
