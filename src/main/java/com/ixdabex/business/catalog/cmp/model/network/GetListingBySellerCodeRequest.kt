/*
 * Serializable request pairing a listing ID with a SKU code, both required.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class GetListingBySellerCodeRequest(
    val serviceProviderListingId: String,
    val skuCode: String
)
