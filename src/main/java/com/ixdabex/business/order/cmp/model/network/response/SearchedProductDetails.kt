/*
 * Describes one product search hit for kotlinx.serialization decoding; an absent brand,
 * measurement text or EAN becomes null, and an absent fractional-quantity flag becomes false.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

/**
 * Fields without defaults must appear in the input, or decoding fails.
 */
@Serializable
data class SearchedProductDetails(
    val itemId: String,
    val listingId: String,
    val unitId: String,
    val skuCode: String,
    val name: String,
    val brand: String? = null,
    val displayMeasurement: String? = null,
    val ean: String? = null,
    val exactMatch: Boolean,
    val sellableBatchInfo: SellableBatchInfo,
    val images: List<ProductImage>,
    val baseMeasurement: BaseMeasurement,
    val allowFractionalQuantity: Boolean? = false,
)
