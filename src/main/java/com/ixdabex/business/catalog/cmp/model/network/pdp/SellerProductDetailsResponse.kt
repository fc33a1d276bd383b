/*
 * Serializable response tying a seller listing to its unit, global product details and inventory.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdp

import com.ixdabex.business.framework.base.kmp.model.catalog.Inventory
import kotlinx.serialization.Serializable

/**
 * Only active and inventory are nullable fields.
 */
@Serializable
data class SellerProductDetailsResponse(
    val unitId: String,
    val listingId: String,
    val active: Boolean?,
    val unit: GlobalProductDetailsResponse,
    val inventory: Inventory?,
    val updatedAt: Long
)
