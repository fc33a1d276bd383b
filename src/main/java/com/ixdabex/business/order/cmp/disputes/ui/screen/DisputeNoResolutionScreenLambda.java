/*
 * Captures a NavController, the no-resolution view model and four strings so
 * DisputeNoResolutionScreen can be recomposed with the same arguments. invoke unboxes the second
 * argument only so a null fails, then calls the screen with the Composer and the captured flags.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisputeNoResolutionScreenLambda implements Function2 {
    public final NavController navController;
    public final DisputeNoResolutionViewModel viewModel;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    /**
     * Flags from the original call; they reach the screen only after bit 0 is set and
     * updateChangedFlags adjusts them.
     */
    public final int changed;

    public DisputeNoResolutionScreenLambda(NavController navController, DisputeNoResolutionViewModel viewModel, String firstText, String secondText, String thirdText, String fourthText, int changed) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        changedValue.intValue();
        // The four strings go through in constructor order, so swapping them at construction
        // changes the order in which the screen receives them.
        DisputeNoResolutionScreenKt.DisputeNoResolutionScreen(this.navController, this.viewModel, this.firstText, this.secondText, this.thirdText, this.fourthText, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
