/*
 * Facet response model: kotlinx.serialization fills any missing key from its default.
 */
package com.ixdabex.business.cmp.facets.core.models.network

import kotlinx.serialization.Serializable

@Serializable
data class FacetResponse(
    val facets: List<Facet> = ArrayList(),
    val quickFilters: List<QuickFilter> = ArrayList(),
    val selectedFacetMetas: List<SelectedFacetMeta>? = ArrayList(),
    val selectedSorterId: String? = null,
)
