/*
 * Serializable wrapper for one listing identifier, null when absent.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class ListingId(
    var listingId: String? = null
)
