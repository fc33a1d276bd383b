package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.actions.CatalogCRProductCardActions;
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogBrowseRequestsTabViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back press handler for the browse requests tab. searchState must hold a non-null Boolean,
 * because invoke unboxes it without a check.
 */
public final class CatalogBrowseRequestsBackAction implements Function0 {
    public final CatalogBrowseRequestsTabViewModel viewModel;
    public final CatalogCRProductCardActions actions;
    public final MutableState searchState;

    public CatalogBrowseRequestsBackAction(CatalogBrowseRequestsTabViewModel viewModel,
            CatalogCRProductCardActions actions, MutableState searchState) {
        this.viewModel = viewModel;
        this.actions = actions;
        this.searchState = searchState;
    }

    @Override
    public Object invoke() {
        // While searching, back clears the query and leaves search mode.
        if (((Boolean) searchState.getValue()).booleanValue()) {
            // The query is cleared before search mode is turned off, so nothing is left in the
            // field when search is reopened.
            viewModel.searchQuery.setValue(null);
            searchState.setValue(Boolean.FALSE);
        } else {
            // Reached only outside search mode, so one press never both closes search and leaves
            // the screen.
            actions.onBackClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
