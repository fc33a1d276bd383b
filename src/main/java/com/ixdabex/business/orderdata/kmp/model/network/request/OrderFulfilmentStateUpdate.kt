/*
 * Serializable Action that updates one fulfilment, named by its id; the new state and images
 * default to null, so callers may leave either out.
 */
package com.ixdabex.business.orderdata.kmp.model.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ORDER_FULFILMENT_STATE_UPDATE")
data class OrderFulfilmentStateUpdate(
    val fulfilmentId: String,
    val fulfilmentState: String? = null,
    val images: List<FulfilmentUpdateImage>? = null
) : Action() {
    companion object
}
