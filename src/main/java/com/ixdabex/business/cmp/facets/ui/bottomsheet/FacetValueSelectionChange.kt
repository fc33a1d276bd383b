/*
 * Builds the callback that applies a facet value tap to the view model, keeping at most one value
 * selected for single-select facets by clearing the current one first.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet

import com.ixdabex.business.cmp.facets.core.models.FacetSelectionType
import com.ixdabex.business.cmp.facets.core.models.FacetValueRenderData
import com.ixdabex.business.cmp.facets.vm.FacetViewModel

internal fun onFacetValueSelectionChangeLambda(
    facetSelectionType: FacetSelectionType,
    viewModel: FacetViewModel,
    facetId: String
): (FacetValueRenderData, Boolean) -> Unit {
    return { FacetValueData: FacetValueRenderData, isSelected: Boolean ->
        when {
            // In single-select mode the currently selected value is cleared before applying the new one.
            facetSelectionType == FacetSelectionType.SINGLE_SELECT &&
                viewModel.getSelectedCount(facetId).value == 1 -> {
                // Example: in a single-select facet where A is selected and B is tapped, A is
                // toggled off and then B is toggled on; with nothing selected, the else branch
                // toggles B directly.
                val selectedValues = viewModel.getSelectedValues(facetId)
                if (!selectedValues.isEmpty()) {
                    viewModel.onFacetValueToggle(selectedValues[0], false)
                }
                viewModel.onFacetValueToggle(FacetValueData, isSelected)
            }
            else -> viewModel.onFacetValueToggle(FacetValueData, isSelected)
        }
    }
}
