/*
 * Holds one order as flat state fields plus a nullable OrderDBData payload in data.
 */
package com.ixdabex.business.vault.kmp.entity

import com.ixdabex.business.vault.kmp.model.order.OrderDBData

/**
 * Equality compares every property and uses OrderDBData's own equals for data; five properties,
 * including promisedDeliveryTime, may be null.
 */
data class OrderEntity(
    val id: String,
    val fulfilmentCentreId: String,
    val businessEntityId: String,
    val orderState: String,
    val fulfillmentState: String?,
    val tspFulfillmentState: String?,
    val updatedAt: Long,
    val createdAt: Long,
    val customerName: String,
    val data: OrderDBData?,

    val deliveryFulfillmentState: String?,
    val promisedDeliveryTime: Long?,

)
