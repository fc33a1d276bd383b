/*
 * Serializable Action that carries a required new order state and an optional reason, which
 * defaults to null when not given.
 */
package com.ixdabex.business.orderdata.kmp.model.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ORDER_STATE_UPDATE")
data class OrderStateUpdate(
    val orderState: String,
    val reason: String? = null
) : Action() {
    companion object
}
