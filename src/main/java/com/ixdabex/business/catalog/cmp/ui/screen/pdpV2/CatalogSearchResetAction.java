/*
 * A no-argument callback that clears the search. It sets the view model's search query to the
 * empty string and replaces the text field value held in the given MutableState with a new empty
 * one.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CatalogSearchResetAction implements Function0 {
    public final CatalogSearchListingViewModel viewModel;
    public final MutableState inputState;

    public CatalogSearchResetAction(CatalogSearchListingViewModel catalogSearchListingViewModel, MutableState mutableState) {
        this.viewModel = catalogSearchListingViewModel;
        this.inputState = mutableState;
    }

    @Override
    public final Object invoke() {
        // The query and the visible field are both reset so that what is shown matches what is
        // searched.
        this.viewModel.getSearchQuery().setValue("");
        MutableState mutableState = this.inputState;
        mutableState.setValue(com.ixdabex.business.designsystem.atom.dropdown.PBDropDown.textFieldValueOf(""));
        return Unit.INSTANCE;
    }
}
