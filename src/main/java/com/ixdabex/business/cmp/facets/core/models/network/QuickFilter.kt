/*
 * Serializable pairing of a facet id with a single FacetValue.
 */
package com.ixdabex.business.cmp.facets.core.models.network

import kotlinx.serialization.Serializable

@Serializable
data class QuickFilter(
    val facetId: String,
    val value: FacetValue,
)
