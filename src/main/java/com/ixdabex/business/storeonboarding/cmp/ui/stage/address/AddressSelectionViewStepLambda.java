/*
 * Wraps one call to AddressSelectionContent as a Function2 that repeats it with the captured
 * arguments, given a Composer. This variant takes a step view model where
 * AddressSelectionViewLambda takes an analytics builder.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.address;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class AddressSelectionViewStepLambda implements Function2 {
    public final NavController navController;
    public final Function1 listener;
    public final Function0 callback;
    public final FCAddressScreenStepViewModel viewModel;
    public final int changed;

    /**
     * The view model comes fourth, after the callback, because that is where
     * AddressSelectionContent expects it. AddressSelectionViewLambda puts its second-place
     * argument elsewhere, so the two constructors cannot be swapped by position.
     */
    public AddressSelectionViewStepLambda(NavController navController, Function1 listener, Function0 callback, FCAddressScreenStepViewModel fCAddressScreenStepViewModel, int i) {
        this.navController = navController;
        this.listener = listener;
        this.callback = callback;
        this.viewModel = fCAddressScreenStepViewModel;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int i = this.changed;
        // Only the Composer from invoke is used. The stored mask gets bit 0 set (2 becomes 3) and
        // passes through updateChangedFlags before it reaches the callee.
        AddressSelectionView_androidKt.AddressSelectionContent(this.navController, this.listener, this.callback, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
