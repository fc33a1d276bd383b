package com.ixdabex.business.cmp.facets.core.models

/**
 * Primary constructor is private, so callers use the index-first one below; componentN still
 * follows this declared order.
 */
data class QuickFacetValueAnalyticsData private constructor(
    val isSelected: Boolean,
    val facetId: String,
    val facetName: String,
    val index: Int
): FacetData {

    // Public constructor takes the index first and the selection flag last.
    constructor(
        index: Int,
        facetId: String,
        facetName: String,
        isSelected: Boolean
    ) : this(isSelected, facetId, facetName, index)
}
