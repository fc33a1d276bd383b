/*
 * Serializable network model pairing a facet id with its selected values.
 */
package com.ixdabex.business.cmp.facets.core.models.network

import kotlinx.serialization.Serializable

@Serializable
data class SelectedFacetMeta(
    val facetId: String,
    val values: List<FacetValue>
)
