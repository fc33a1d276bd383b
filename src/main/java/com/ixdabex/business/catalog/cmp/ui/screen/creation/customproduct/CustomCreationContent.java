/*
 * Replays a call to the custom creation bottom view with inputs captured earlier: the form source,
 * the success form state, the form callbacks and two lists. Invoking it with a Composer lets the
 * Compose runtime restart that composable; it always returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.actions.ProductFormCallbacks;
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormScreenSource;
import com.ixdabex.business.catalog.cmp.vm.creation.ProductDetailsState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomCreationContent implements Function2 {
    public androidx.compose.ui.Modifier modifier;
    public final ProductDetailsFormScreenSource source;
    public final ProductDetailsState.SuccessState formState;
    public final ProductFormCallbacks actions;
    /**
     * Both lists are raw Lists with no element check here; whatever the caller stored, empty lists
     * included, reaches the bottom view unchanged.
     */
    public final List items;
    public final List categories;
    public final int changedFlags;

    public CustomCreationContent(ProductDetailsFormScreenSource source,
            ProductDetailsState.SuccessState formState, ProductFormCallbacks actions,
            List items, List categories, int changedFlags) {
        this.source = source;
        this.formState = formState;
        this.actions = actions;
        this.items = items;
        this.categories = categories;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is ORed into the captured mask and the result is normalised by updateChangedFlags
        // before being passed on.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Argument order follows the bottom view: source, form state, callbacks, items,
        // categories, then the Composer and the derived mask.
        CustomCreationAdaptiveScreenKt.CustomCreationAdaptiveBottomView(this.source, this.formState, this.actions, this.items, this.categories, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
