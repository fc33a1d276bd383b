/*
 * Removes the currently selected image through the removeImage callback and then clears the
 * selection. The selection is read from the MutableState when invoked.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.actions.ImageEditCallbacks;
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearCustomProductAction implements Function0 {
    public final MutableState selectedState;
    public final ImageEditCallbacks actions;

    public ClearCustomProductAction(MutableState mutableState, ImageEditCallbacks imageEditCallbacks) {
        this.selectedState = mutableState;
        this.actions = imageEditCallbacks;
    }

    @Override
    public final Object invoke() {
        return ClearCustomProductAction.invoke$lambda$0(this.selectedState, this.actions);
    }

    private static final Unit invoke$lambda$0(MutableState $selectedState, ImageEditCallbacks $actions) {
        ProductDetailsFormImageState productDetailsFormImageState = (ProductDetailsFormImageState)$selectedState.getValue();
        // When nothing is selected, removeImage is not called, but the selection is still reset
        // below.
        if (productDetailsFormImageState != null) {
            Function1 function1 = $actions.removeImage;
            function1.invoke((Object)productDetailsFormImageState);
        }
        // This runs on both branches, so the selection is null after every call.
        $selectedState.setValue(null);
        return Unit.INSTANCE;
    }
}
