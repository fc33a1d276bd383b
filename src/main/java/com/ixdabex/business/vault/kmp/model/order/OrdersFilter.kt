/*
 * Serializable order query criteria: fcId is required, and each state field defaults to null.
 */
package com.ixdabex.business.vault.kmp.model.order

import kotlinx.serialization.Serializable

@Serializable
data class OrdersFilter(
    val fcId: String,
    val orderState: OrderState? = null,
    val fulfillmentState: FulfillmentState? = null,
    val tspFulfillmentState: TspFulfillmentState? = null,
    val deliveryFulfillmentState: FulfillmentState? = null
)
