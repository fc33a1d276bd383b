/*
 * Delivers the current value of a MutableState to a one-argument callback when invoked. The
 * constructors set the variant by their argument order. (state, callback) gives variant 0, which
 * reads a ProductDetailsDropdownFieldItem and skips null. (callback, state) gives variant 1, which
 * reads a RadioItem and forwards it even when null.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsDropdownFieldItem;
import com.ixdabex.business.designsystem.atom.radioselection.RadioItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CatalogDropdownSelectionAction implements Function0 {
    // Selects which action invoke() performs.
    public final int variant;
    public final Function1 onSelected;
    public final MutableState selection;

    public CatalogDropdownSelectionAction(MutableState mutableState, Function1 function1) {
        this.variant = 0;
        this.selection = mutableState;
        this.onSelected = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ProductDetailsDropdownFieldItem productDetailsDropdownFieldItem = (ProductDetailsDropdownFieldItem) this.selection.getValue();
                // A null selection means nothing is chosen, so the callback is not called and Unit
                // is still returned.
                if (productDetailsDropdownFieldItem != null) {
                    this.onSelected.invoke(productDetailsDropdownFieldItem);
                }
                return Unit.INSTANCE;
            default:
                RadioItem radioItem = (RadioItem) this.selection.getValue();
                // No null check here, so onSelected may receive null.
                this.onSelected.invoke(radioItem);
                return Unit.INSTANCE;
        }
    }

    public CatalogDropdownSelectionAction(Function1 function1, MutableState mutableState) {
        this.variant = 1;
        this.onSelected = function1;
        this.selection = mutableState;
    }
}
