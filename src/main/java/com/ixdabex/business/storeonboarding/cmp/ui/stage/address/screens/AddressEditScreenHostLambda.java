/*
 * Repeats AddressEditScreen with a captured nav controller and render data, given a Composer. Its
 * fields, constructor and body match AddressEditScreenLambda, so the two act the same wherever a
 * Function2 of a Composer and an int is expected.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.address.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSelectionRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressEditScreenHostLambda implements Function2 {
    public final NavController navController;
    public final AddressSelectionRenderData renderData;
    public final int changed;

    public AddressEditScreenHostLambda(NavController navController, AddressSelectionRenderData addressSelectionRenderData, int i) {
        this.navController = navController;
        this.renderData = addressSelectionRenderData;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int i = this.changed;
        // The stored mask drives the flags, not the second invoke argument. A changed value of 0
        // becomes 1 after the OR, and updateChangedFlags then adjusts it.
        AddressEditScreen_androidKt.AddressEditScreen(this.navController, this.renderData, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
