package com.ixdabex.business.cmp.facets.core.models

/**
 * Private primary constructor; equality and componentN order are facetId, then facetValues.
 */
data class SelectedFacetValuesData private constructor(
    val facetId: String,
    val facetValues: ArrayList<FacetValueRenderData>
) {

    // Public constructor takes the values first and the facet id last.
    constructor(
        facetValues: ArrayList<FacetValueRenderData>,
        facetId: String
    ) : this(facetId, facetValues)
}
