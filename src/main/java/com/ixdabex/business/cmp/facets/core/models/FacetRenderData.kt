/*
 * One facet as rendered: its id, name, selection type, value list and quick-facet flag, usable as
 * FacetData.
 */
package com.ixdabex.business.cmp.facets.core.models

data class FacetRenderData(
    val facetId: String,
    val name: String,
    val selectionType: FacetSelectionType,
    val facetValueList: List<FacetValueRenderData>,
    val isQuickFacet: Boolean
): FacetData
