/*
 * Serializable request payload pairing required fromUnitId and toUnitId strings with a listingId
 * that may be null.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdpV2

import kotlinx.serialization.Serializable

@Serializable
data class CatalogLinkGlobalProductRequest(
    val listingId: String?,
    val fromUnitId: String,
    val toUnitId: String,
)
