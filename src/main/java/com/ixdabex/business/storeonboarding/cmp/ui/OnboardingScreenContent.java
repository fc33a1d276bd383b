/*
 * Has the same constructor shape as OnboardingNavigationContent. Invoking it with a Composer calls
 * FcOnboardingBackHandler instead, passing the captured view model, NavController and deeplink
 * flag plus an adjusted changed mask.
 */
package com.ixdabex.business.storeonboarding.cmp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingScreenContent implements Function2 {
    public final boolean $deeplinkInProgress;
    public final int $changed;
    public final NavController $navController;
    public final FCOnboardingScreenViewModel $onBoardingScreenViewModel;

    /**
     * Arguments arrive as mask, NavController, view model, flag, but are forwarded as view model,
     * NavController, flag, then mask.
     */
    public OnboardingScreenContent(int changed, NavController navController, FCOnboardingScreenViewModel onBoardingScreenViewModel, boolean deeplinkInProgress) {
        this.$onBoardingScreenViewModel = onBoardingScreenViewModel;
        this.$navController = navController;
        this.$deeplinkInProgress = deeplinkInProgress;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 turns a mask of 0 into 1 before updateChangedFlags runs, so the back
        // handler receives the adjusted mask rather than the stored one.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1);
        FCOnboardingScreenViewModel fCOnboardingScreenViewModel = this.$onBoardingScreenViewModel;
        FcOnboardingBackHandlerKt.FcOnboardingBackHandler(fCOnboardingScreenViewModel, this.$navController, this.$deeplinkInProgress, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
