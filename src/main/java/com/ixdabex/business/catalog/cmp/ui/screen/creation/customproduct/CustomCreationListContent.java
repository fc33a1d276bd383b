/*
 * Replays a call to the custom creation success view with a Modifier, NavController, success form
 * state, form callbacks and two lists captured earlier. When invoked with a Composer it rebuilds
 * the mask and forwards everything, so the Compose runtime can restart that view; it always
 * returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.ProductFormCallbacks;
import com.ixdabex.business.catalog.cmp.vm.creation.ProductDetailsState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomCreationListContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final NavController navController;
    public final ProductDetailsState.SuccessState formState;
    public final ProductFormCallbacks actions;
    public final List items;
    public final List categories;
    public final int changedFlags;

    public CustomCreationListContent(androidx.compose.ui.Modifier modifier, NavController navController,
            ProductDetailsState.SuccessState formState, ProductFormCallbacks actions,
            List items, List categories, int changedFlags) {
        this.modifier = modifier;
        this.navController = navController;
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
        // Bit 0 is set on the captured mask before updateChangedFlags; the stored field stays
        // untouched.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Order must match the success view: modifier, NavController, form state, callbacks,
        // items, categories, then Composer and mask; swapping the two lists would still compile,
        // since both are raw List.
        CustomCreationAdaptiveScreenKt.CustomCreationAdaptiveSuccessView(this.modifier, this.navController, this.formState, this.actions, this.items, this.categories, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
