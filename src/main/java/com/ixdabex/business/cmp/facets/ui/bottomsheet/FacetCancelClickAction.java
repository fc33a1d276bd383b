/*
 * Handles the cancel choice of the clear-all confirmation. It hides the dialog by setting the
 * shared visibility state to false, then reports a cancel-click analytics event through the view
 * model, and it leaves the selection as it was.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet;

public final class FacetCancelClickAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState visibleState;
    public final com.ixdabex.business.cmp.facets.vm.FacetViewModel viewModel;

    public FacetCancelClickAction(androidx.compose.runtime.MutableState mutableState, com.ixdabex.business.cmp.facets.vm.FacetViewModel facetViewModel) {
        this.visibleState = mutableState;
        this.viewModel = facetViewModel;
    }

    @Override
    public final Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        // A new EmptyFacetData is built on each click and passed as the event's data.
        this.viewModel.sendAnalyticsEvent(com.ixdabex.business.cmp.facets.core.models.FacetEventType.FACET_CLEAR_ALL_CANCEL_CLICK, new com.ixdabex.business.cmp.facets.core.models.EmptyFacetData());
        return kotlin.Unit.INSTANCE;
    }
}
