/*
 * Describes one sellable batch with its prices, quantity, live flag and optional expiry, and can
 * be serialized with kotlinx.serialization.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

import kotlinx.serialization.Serializable

@Serializable
data class SellableBatch(
    val sellableBatchId: String,
    val price: Int,
    val sellingPrice: Int,
    val quantity: Double,
    val expiry: Long? = null,
    val isLive: Boolean,
)
