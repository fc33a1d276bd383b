/*
 * Passes facet value selection changes to the view model, keeping a single-select facet to one
 * chosen value by clearing the current choice before the new one is applied.
 */
package com.ixdabex.business.cmp.facets.ui.quick

import com.ixdabex.business.cmp.facets.core.models.FacetSelectionType
import com.ixdabex.business.cmp.facets.core.models.FacetValueRenderData
import com.ixdabex.business.cmp.facets.vm.FacetViewModel

class FacetValueToggle(
    private val type: FacetSelectionType,
    private val facetViewModel: FacetViewModel,
    private val facetId: String
) : (FacetValueRenderData, Boolean) -> Unit {

    override fun invoke(facetValueRenderData: FacetValueRenderData, isSelected: Boolean) {
        if (type == FacetSelectionType.SINGLE_SELECT) {
            // With exactly one value selected, the first selected value is turned off before the
            // requested state is applied; for example, with A selected, choosing B sends A false
            // and then B true.
            if (facetViewModel.getSelectedCount(facetId).value == 1) {
                val list = (facetViewModel.getSelectedValues(facetId))
                if (list.isNotEmpty()) {
                    facetViewModel.onFacetValueToggle(list[0], false)
                }
                facetViewModel.onFacetValueToggle(facetValueRenderData, isSelected)
            } else {
                facetViewModel.onFacetValueToggle(facetValueRenderData, isSelected)
            }
        } else {
            facetViewModel.onFacetValueToggle(facetValueRenderData, isSelected)
        }
    }
}
