/*
 * Network model of a single facet, read and written through kotlinx.serialization.
 */
package com.ixdabex.business.cmp.facets.core.models.network

import kotlinx.serialization.Serializable

/**
 * A missing facetValues field decodes to an empty mutable list, but both quick-facet flags have no
 * default and must be present.
 */
@Serializable
data class Facet(
    val id: String,
    val displayName: String,
    val facetType: String,
    val facetValues: MutableList<FacetValue> = mutableListOf(),
    val isQuickFacet: Boolean,
    val quickFacet: Boolean
)
