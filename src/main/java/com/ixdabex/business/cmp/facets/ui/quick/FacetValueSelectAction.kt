/*
 * Turns a click on a quick-facet value into a no-argument callable that runs the caller's click
 * action, flips the value's selection, publishes the rebuilt selection, reloads the facets and
 * finally logs the click with its list position.
 */
package com.ixdabex.business.cmp.facets.ui.quick

import com.ixdabex.business.cmp.facets.core.models.FacetEventType
import com.ixdabex.business.cmp.facets.core.models.FacetValueRenderData
import com.ixdabex.business.cmp.facets.core.models.QuickFacetValueAnalyticsData
import com.ixdabex.business.cmp.facets.vm.FacetViewModel

class FacetValueSelectAction(
    private val clickAction: () -> Unit,
    private val viewModel: FacetViewModel,
    private val valueData: FacetValueRenderData,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        clickAction()
        val selections = viewModel.facetValueSelections
        // A missing or false entry counts as unselected and switches the value on; only an entry
        // holding true switches it off.
        viewModel.onFacetValueToggle(
            valueData,
            selections[valueData.facetValueId]?.value != true
        )
        // Built after the toggle so selectionState includes this click before the facets reload.
        val state = viewModel.buildCurrentSelection()
        viewModel.selectionState.value = state
        viewModel.refreshFacets()
        // isSelected is read after the toggle and falls back to false when the id has no entry.
        viewModel.sendAnalyticsEvent(
            eventType = FacetEventType.QUICK_FACET_VALUE_SELECT,
            eventData = QuickFacetValueAnalyticsData(
                index = position,
                facetId = valueData.facetValueId,
                facetName = valueData.title,
                isSelected = selections[valueData.facetValueId]?.value ?: false
            )
        )
    }
}
