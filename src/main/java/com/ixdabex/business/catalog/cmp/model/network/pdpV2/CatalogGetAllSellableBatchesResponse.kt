/*
 * Serializable record of one sellable batch: integer prices, fractional quantity, optional expiry
 * and a live flag.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdpV2

import kotlinx.serialization.Serializable

/**
 * Only expiry has a default, so only it may be absent when decoding.
 */
@Serializable
data class CatalogGetAllSellableBatchesResponse(
    val sellableBatchId: String,
    val price: Int,
    val sellingPrice: Int,
    val quantity: Double,
    val expiry: Long? = null,
    val isLive: Boolean
)
