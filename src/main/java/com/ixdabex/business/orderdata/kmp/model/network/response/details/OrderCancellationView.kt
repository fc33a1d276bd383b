/*
 * Describes an order cancellation action as a serializable subtype of BaseOrderDetailView, tagged
 * "CANCEL_ORDER_ACTION" when read or written polymorphically.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("CANCEL_ORDER_ACTION")
@JsonClassDiscriminator("type")
data class OrderCancellationView(
    val cancellationReason: String,
    val orderActionType: String,
    val channel: String,
    val status: String
) : BaseOrderDetailView() {
    override val type: String = "CANCEL_ORDER_ACTION"
}
