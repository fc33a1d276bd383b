/*
 * The two kinds use the state field differently: kind 0 treats it as a nullable
 * ProductDetailsFormImageState and kind 1 as a Boolean flag. Each constructor fixes its kind, and
 * they take their arguments in opposite order, with state first for kind 0 and the view model
 * first for kind 1.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState;
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel;

import kotlin.Unit;

/**
 * Kind 0 hands a pending image state to target and then clears it. Kind 1 records a save click
 * and sets a flag.
 */
public final class ProductImageDialogActions implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final MutableState state;

    public ProductImageDialogActions(MutableState mutableState, kotlin.jvm.functions.Function1 function1) {
        this.kind = 0;
        this.state = mutableState;
        this.target = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.state;
                ProductDetailsFormImageState productDetailsFormImageState = (ProductDetailsFormImageState) mutableState.getValue();
                // A null state skips the callback, but the state is still set to null afterwards,
                // so a repeat click does nothing until a new image state is stored.
                if (productDetailsFormImageState != null) {
                    ((kotlin.jvm.functions.Function1) this.target).invoke(productDetailsFormImageState);
                }
                mutableState.setValue(null);
                return Unit.INSTANCE;
            // The save click is tracked before the flag is set.
            default:
                ((CatalogSearchListingViewModel) this.target).trackSaveChangesClicked();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

    public ProductImageDialogActions(CatalogSearchListingViewModel catalogSearchListingViewModel, MutableState mutableState) {
        this.kind = 1;
        this.target = catalogSearchListingViewModel;
        this.state = mutableState;
    }
}
