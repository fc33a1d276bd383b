/*
 * Captures a deeplink flag, a NavController, an FCOnboardingScreenViewModel and a changed mask.
 * When invoked with a Composer, it calls FCOnboardingMainScreen with them.
 */
package com.ixdabex.business.storeonboarding.cmp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingNavigationContent implements Function2 {
    public final int $$changedNavController;
    public final boolean $deeplinkInProgress;
    public final NavController $navController;
    public final FCOnboardingScreenViewModel $viewModel;

    /**
     * The mask comes first in this constructor and the deeplink flag last, the reverse of the
     * positions they take in the FCOnboardingMainScreen call.
     */
    public OnboardingNavigationContent(int changed, NavController navController, FCOnboardingScreenViewModel viewModel, boolean deeplinkInProgress) {
        this.$deeplinkInProgress = deeplinkInProgress;
        this.$navController = navController;
        this.$viewModel = viewModel;
        this.$$changedNavController = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The mask is ORed with 1 and adjusted inline, so 2 becomes 3, before being passed last.
        OnboardingScreensKt.FCOnboardingMainScreen(this.$deeplinkInProgress, this.$navController, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedNavController | 1));
        return Unit.INSTANCE;
    }
}
