package com.ixdabex.business.cmp.facets.core.contracts

import com.ixdabex.business.cmp.facets.core.models.FacetSelectionsData
import com.ixdabex.business.cmp.facets.core.models.FacetsRenderData

interface FacetsRepository {
    /**
     * Builds the render data, including its selection state, for the given selections.
     */
    suspend fun loadFacets(selections: FacetSelectionsData?): FacetsRenderData?
}
