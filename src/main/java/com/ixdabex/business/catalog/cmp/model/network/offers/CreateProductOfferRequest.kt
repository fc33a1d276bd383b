/*
 * Kotlinx-serializable offer-creation payload that nests a scheme and a listing selector.
 */
package com.ixdabex.business.catalog.cmp.model.network.offers

import kotlinx.serialization.Serializable

/**
 * Property names become the serialized keys as written, since no SerialName annotations rename
 * them.
 */
@Serializable
data class CreateProductOfferRequest(
    val type: String,
    val startTime: Long,
    val endTime: Long,
    val applicationType: String,
    val storeListingId: String,
    val scheme: CreateProductOfferScheme,
    val listingSelector: CreateProductOfferListingSelector
)
