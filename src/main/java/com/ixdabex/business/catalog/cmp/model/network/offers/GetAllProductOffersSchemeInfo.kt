/*
 * Serializable record of one scheme: its type, state, quantity and optional discount or price
 * values.
 */
package com.ixdabex.business.catalog.cmp.model.network.offers

import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null and may be missing when decoding; the rest are required.
 */
@Serializable
data class GetAllProductOffersSchemeInfo(
    val type: String,
    val schemeState: String,
    val schemeDisplayName: String? = null,
    val meantForComboOnly: Boolean,
    val quantity: Int,
    val discount: Int? = null,
    val discountPercentage: Float? = null,
    val fixedFinalPrice: Int? = null
)
