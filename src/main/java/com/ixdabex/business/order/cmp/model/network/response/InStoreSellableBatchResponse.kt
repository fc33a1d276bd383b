/*
 * Serializable envelope pairing a success flag with a list of SellableBatchDetails entries.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class InStoreSellableBatchResponse(
    val success: Boolean,
    val response: List<SellableBatchDetails>
)
