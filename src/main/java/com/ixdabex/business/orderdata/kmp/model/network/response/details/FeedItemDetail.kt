/*
 * Serializable feed item holding identifiers, a unit count and image strings.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.Serializable

@Serializable
public data class FeedItemDetail(
    val itemId: String,
    val listingId: String,
    val unitId: String,
    val itemUnits: Int,
    val images: List<String>,
    val issueDescription: String? = null,
)
