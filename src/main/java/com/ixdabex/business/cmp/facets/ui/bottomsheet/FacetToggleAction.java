/*
 * Handles a click on a facet value. It computes the opposite of the value's current selection and
 * passes the value and that new state to onSelect, which performs the actual update.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet;

import com.ixdabex.business.cmp.facets.core.models.FacetValueRenderData;

public final class FacetToggleAction implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.flow.StateFlow stateFlow;
    public final kotlin.jvm.functions.Function2 onSelect;
    public final FacetValueRenderData facet;

    public FacetToggleAction(kotlinx.coroutines.flow.StateFlow stateFlow, kotlin.jvm.functions.Function2 function2, FacetValueRenderData facetValueRenderData) {
        this.stateFlow = stateFlow;
        this.onSelect = function2;
        this.facet = facetValueRenderData;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.flow.StateFlow stateFlow = this.stateFlow;
        // A null flow counts as unselected, so the first click selects the value. If the flow
        // currently holds true, the callback receives false.
        Boolean selected = stateFlow == null || !((Boolean) stateFlow.getValue());
        this.onSelect.invoke(this.facet, selected);
        return kotlin.Unit.INSTANCE;
    }
}
