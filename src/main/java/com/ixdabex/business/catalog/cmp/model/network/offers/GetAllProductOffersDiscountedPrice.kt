/*
 * Serializable model for one discounted price tied to a campaign, a scheme and a store listing.
 */
package com.ixdabex.business.catalog.cmp.model.network.offers

import kotlinx.serialization.Serializable

/**
 * Only mrp and sellingPrice default to null; decoding fails if any other key is absent.
 */
@Serializable
data class GetAllProductOffersDiscountedPrice(
    val type: String,
    val id: String,
    val startTime: Long,
    val endTime: Long,
    val mrp: Int? = null,
    val sellingPrice: Int? = null,
    val schemeInfo: GetAllProductOffersSchemeInfo,
    val storeListingId: String,
    val campaignStatus: String,
    val campaignId: String,
)
