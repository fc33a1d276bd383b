/*
 * Decoded in-store order details reply: a success flag plus detail entities.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class InStoreOrderDetailsResponse(
    val success: Boolean,
    val data: List<InStoreOrderDetailsEntity>
)
