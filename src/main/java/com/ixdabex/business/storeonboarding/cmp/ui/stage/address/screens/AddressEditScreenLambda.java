/*
 * Repeats one call to AddressEditScreen with the nav controller and render data captured at
 * construction, given a Composer at invoke time. It behaves the same as
 * AddressEditScreenHostLambda.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.address.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSelectionRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressEditScreenLambda implements Function2 {
    public final NavController navController;
    public final AddressSelectionRenderData renderData;
    public final int changed;

    public AddressEditScreenLambda(NavController navController, AddressSelectionRenderData addressSelectionRenderData, int i) {
        this.navController = navController;
        this.renderData = addressSelectionRenderData;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int i = this.changed;
        // The boxed int passed to invoke is discarded. Bit 0 of the saved mask is set (8 becomes
        // 9), and the result goes through updateChangedFlags to become the callee's flags.
        AddressEditScreen_androidKt.AddressEditScreen(this.navController, this.renderData, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
