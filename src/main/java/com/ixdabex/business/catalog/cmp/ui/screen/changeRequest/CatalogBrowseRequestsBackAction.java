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
        // While the details sheet is open, back closes it and clears the selection.
        if (((Boolean) searchState.getValue()).booleanValue()) {
            // Clearing the selection lets a later tap on the same item reopen the sheet.
            viewModel.clearSelectedItem();
            searchState.setValue(Boolean.FALSE);
        } else {
            // Reached only while the sheet is closed, so one press never both closes it and leaves
            // the screen.
            actions.getOnBackPressClicked().invoke();
        }
        return Unit.INSTANCE;
    }
}
