/*
 * Describes one sellable batch with integer price and sellingPrice; quantity and expiry are
 * nullable and default to zero when missing from the input.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class SellableBatchDetails(
    val sellableBatchId: String,
    val price: Int,
    val sellingPrice: Int,
    val quantity: Float? = 0F,
    val expiry: Long? = 0,
)
