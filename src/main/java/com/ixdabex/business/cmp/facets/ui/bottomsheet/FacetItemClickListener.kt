package com.ixdabex.business.cmp.facets.ui.bottomsheet

import com.ixdabex.business.cmp.facets.core.models.FacetRenderData
import com.ixdabex.business.cmp.facets.vm.FacetViewModel

/**
 * Binds a fixed list position so the click passes it to onFacetSelect with the tapped facet.
 */
internal class FacetItemClickListener(
    private val viewModel: FacetViewModel,
    private val position: Int,
) : (FacetRenderData) -> Unit {

    override fun invoke(facetRenderData: FacetRenderData) {
        viewModel.onFacetSelect(facetRenderData, position)
    }
}
