/*
 * Serializable request carrying the listing id whose seller product details are wanted.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdp

import kotlinx.serialization.Serializable

@Serializable
data class SellerProductDetailsRequest(
    val listingId: String
)
