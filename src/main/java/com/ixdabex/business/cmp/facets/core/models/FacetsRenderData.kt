/*
 * Bundles the facet list, the selection it reflects and the quick-facet values.
 */
package com.ixdabex.business.cmp.facets.core.models

data class FacetsRenderData(
    val facets: List<FacetRenderData>,
    val selection: FacetSelectionsData,
    val quickFacetValues: List<FacetValueRenderData>
)
