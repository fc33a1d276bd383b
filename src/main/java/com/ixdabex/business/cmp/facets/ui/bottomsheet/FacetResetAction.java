/*
 * Runs one of three actions chosen by kind. Kind 0 confirms clear-all on the facet sheet: it
 * resets the view model's selections, recomputes derived state from the cleared selection,
 * refreshes the facets and sends a clear-click analytics event. Kind 1 runs a stored callback, and
 * any other kind sets a MutableState to false.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet;

import com.ixdabex.business.cmp.facets.core.models.FacetEventType;

public final class FacetResetAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public FacetResetAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                com.ixdabex.business.cmp.facets.vm.FacetViewModel facetViewModel = (com.ixdabex.business.cmp.facets.vm.FacetViewModel) this.target;
                facetViewModel.resetSelections();
                // This must follow resetSelections so that derived state is computed from the
                // emptied selection.
                facetViewModel.updateDerivedState();
                facetViewModel.refreshFacets();
                facetViewModel.sendAnalyticsEvent(FacetEventType.FACET_CLEAR_ALL_CLEAR_CLICK, new com.ixdabex.business.cmp.facets.core.models.EmptyFacetData());
                return kotlin.Unit.INSTANCE;
            case 1:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return kotlin.Unit.INSTANCE;
            default:
                ((androidx.compose.runtime.MutableState) this.target).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
