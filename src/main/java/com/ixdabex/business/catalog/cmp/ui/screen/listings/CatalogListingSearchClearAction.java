/*
 * Fires one of two actions when invoked. Branch 0 clears the search: it sets the view model's
 * query to the empty string and replaces a text field state with an empty TextFieldValue. Any
 * other branch passes a category item to a one-argument callback.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CategoryItem;
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of several handlers, chosen by branch.
public final class CatalogListingSearchClearAction implements Function0 {
    public final int branch;
    public final Object owner;
    /**
     * A MutableState of TextFieldValue in branch 0, a CategoryItem otherwise.
     */
    public final Object payload;

    public CatalogListingSearchClearAction(int branch, Object owner, Object payload) {
        this.branch = branch;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                ((CatalogListingSearchViewModel) this.owner).getSearchQuery().setValue("");
                // The query and the field state are reset together, so both are empty afterwards.
                TextFieldValue textFieldValue = com.ixdabex.business.designsystem.atom.dropdown.PBDropDown.textFieldValueOf("");
                ((MutableState) this.payload).setValue(textFieldValue);
                return Unit.INSTANCE;
            default:
                ((Function1) this.owner).invoke((CategoryItem) this.payload);
                return Unit.INSTANCE;
        }
    }
}
