/*
 * Sorts facet values so that selected ones come before unselected ones.
 */
package com.ixdabex.business.cmp.facets.vm

import com.ixdabex.business.cmp.facets.core.models.FacetValueRenderData

class FacetVisibilityComparator(
    private val viewModel: FacetViewModel
) : Comparator<FacetValueRenderData> {
    override fun compare(left: FacetValueRenderData, right: FacetValueRenderData): Int {
        // A missing entry or null state counts as unselected. Two values with the same state
        // compare as 0, so their existing order is kept.
        val isLeftSelected = viewModel.facetValueSelections[left.facetValueId]?.value ?: false
        val isRightSelected = viewModel.facetValueSelections[right.facetValueId]?.value ?: false

        // Right is compared against left, which reverses the order
        return compareValues(isRightSelected, isLeftSelected)
    }
}
