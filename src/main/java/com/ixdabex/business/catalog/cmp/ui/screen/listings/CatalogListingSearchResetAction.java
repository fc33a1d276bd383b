package com.ixdabex.business.catalog.cmp.ui.screen.listings;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.listings.SellerCatalogProductListingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of several handlers, chosen by branch.
public final class CatalogListingSearchResetAction implements Function0 {
    /**
     * 0 handles back on seller listings: onBackClicked first, then the controller call. Any other
     * value clears a search string state and its text field state.
     */
    public final int branch;
    public final Object owner;
    public final Object payload;

    public CatalogListingSearchResetAction(int branch, Object owner, Object payload) {
        this.branch = branch;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                ((SellerCatalogProductListingViewModel) this.owner).onBackClicked();
                ((NavController) this.payload).popBackStack();
                return Unit.INSTANCE;
            // The string state and the text field are both set to empty together, so they cannot
            // disagree after a reset.
            default:
                ((MutableState) this.owner).setValue("");
                TextFieldValue textFieldValue = com.ixdabex.business.designsystem.atom.dropdown.PBDropDown.textFieldValueOf("");
                ((MutableState) this.payload).setValue(textFieldValue);
                return Unit.INSTANCE;
        }
    }
}
