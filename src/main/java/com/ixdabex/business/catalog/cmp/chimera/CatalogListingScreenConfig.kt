/*
 * Serializable holder of four optional string settings, one per listing kind, each taking null
 * when its key is absent from the input.
 */
package com.ixdabex.business.catalog.cmp.chimera

import kotlinx.serialization.Serializable

@Serializable
data class CatalogListingScreenConfig(
    val collapseAtGlobalListing: String? = null,
    val collapseAtSellerListing: String? = null,
    val collapseAtSearchListing: String? = null,
    val collapseAtCustomListing: String? = null,
)
