/*
 * Serializable summary of sellable batches: total count, live batch id, price and a possibly
 * fractional available quantity.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class SellableBatchInfo(
    val totalBatchCount: Int,
    val liveBatchId: String,
    val price: ProductPrice,
    val availableQuantity: Float
)
