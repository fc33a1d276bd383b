/*
 * Repeats one call to AddressSearchScreen with a captured nav controller and search view model. A
 * Composer supplied later through invoke is the only extra input it needs.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.address.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.storeonboarding.cmp.vm.address.AddressSearchScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressSearchScreenLambda implements Function2 {
    public final NavController navController;
    public final AddressSearchScreenViewModel viewModel;
    public final int changed;

    /**
     * The arguments are in the order AddressSearchScreen takes them: nav controller, view model,
     * then the changed mask.
     */
    public AddressSearchScreenLambda(NavController navController, AddressSearchScreenViewModel addressSearchScreenViewModel, int i) {
        this.navController = navController;
        this.viewModel = addressSearchScreenViewModel;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int i = this.changed;
        // The int given to invoke is ignored. The captured mask gets bit 0 set (4 becomes 5) and
        // passes through updateChangedFlags before the screen receives it.
        AddressSearchScreen_androidKt.AddressSearchScreen(this.navController, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
