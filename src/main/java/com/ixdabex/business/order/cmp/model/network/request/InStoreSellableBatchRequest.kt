/*
 * Kotlinx-serializable request body pairing one unit ID with one listing ID.
 */
package com.ixdabex.business.order.cmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class InStoreSellableBatchRequest(
    val unitId: String,
    val listingId: String,
)
