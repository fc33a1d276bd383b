/*
 * Handles the close button of the facet sheet. If the view model reports unsaved selection
 * changes, it shows the close-confirmation dialog by setting the shared visibility state to true
 * and stays on the screen. Otherwise it pops the navigation back stack. In both cases a
 * close-click analytics event is sent afterwards.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet;

public final class FacetCloseAction implements kotlin.jvm.functions.Function0 {
    public final com.ixdabex.business.cmp.facets.vm.FacetViewModel viewModel;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.navigation.NavController navController;

    public FacetCloseAction(androidx.compose.runtime.MutableState mutableState, androidx.navigation.NavController navController, com.ixdabex.business.cmp.facets.vm.FacetViewModel facetViewModel) {
        this.viewModel = facetViewModel;
        this.visibleState = mutableState;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        com.ixdabex.business.cmp.facets.vm.FacetViewModel facetViewModel = this.viewModel;
        if (facetViewModel.isSelectionChanged()) {
            this.visibleState.setValue(Boolean.TRUE);
        } else {
            this.navController.popBackStack();
        }
        // This runs after either branch, so the event fires whether the screen was left or the
        // dialog was shown.
        facetViewModel.sendAnalyticsEvent(com.ixdabex.business.cmp.facets.core.models.FacetEventType.FACET_CLOSE_CLICK, new com.ixdabex.business.cmp.facets.core.models.EmptyFacetData());
        return kotlin.Unit.INSTANCE;
    }
}
