/*
 * Stores the modifier, navigation controller, SuccessState and form callbacks. On each call it
 * composes CustomCreationForInStoreAdaptiveSuccessView with them and the supplied Composer.
 * Because the state field is typed SuccessState, it can only draw the success form of the product
 * details state. The Integer argument is unboxed and otherwise ignored, and $$changed reaches the
 * view with bit 0 set through updateChangedFlags.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.ProductFormCallbacks;
import com.ixdabex.business.catalog.cmp.vm.creation.ProductDetailsState.SuccessState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InStoreCreationScreenComposable implements Function2 {
    public final ProductFormCallbacks $actions;
    public final int $$changed;
    public final NavController $navController;
    public final Modifier $modifier;
    public final SuccessState $state;

    public InStoreCreationScreenComposable(Modifier modifier, NavController navController, SuccessState successState, ProductFormCallbacks productFormCallbacks, int i2) {
        this.$modifier = modifier;
        this.$navController = navController;
        this.$state = successState;
        this.$actions = productFormCallbacks;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CustomCreationForInStoreAdaptiveScreenKt.CustomCreationForInStoreAdaptiveSuccessView(this.$modifier, this.$navController, this.$state, this.$actions, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
