/*
 * Serializable order-list filter combining order states, an optional promised-delivery-time range
 * and a delivery-time sort flag.
 */
package com.ixdabex.business.orderdata.kmp.model.filter

import com.ixdabex.business.orderdata.kmp.type.OrderState
import kotlinx.serialization.Serializable

@Serializable
data class OrderListFilterData(
    val orderStates: List<OrderState>,
    val minPromisedDeliveryTime: Long? = null,
    val maxPromisedDeliveryTime: Long? = null,
    val sortByDeliveryTime: Boolean
)
