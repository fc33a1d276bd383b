/*
 * Starts store onboarding by building a navigator for the captured controller through the factory,
 * then navigating with both persist-state flags false. Unlike the side-menu actions, no click is
 * tracked here.
 */
package com.ixdabex.business.compose;

import androidx.navigation.NavController;
import com.ixdabex.business.storeonboarding.cmp.contract.OnboardingNavigatorFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoreOnboardingNavAction implements Function0<Unit> {
    /**
     * The OnboardingNavigatorFactory that invoke asks for a new navigator on each call.
     */
    public final OnboardingNavigatorFactory analyticsContract;
    public final NavController navController;

    public StoreOnboardingNavAction(OnboardingNavigatorFactory analyticsContract, NavController navController) {
        this.analyticsContract = analyticsContract;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.analyticsContract.create(this.navController).navigateWithPersistState(false, false);
        return Unit.INSTANCE;
    }
}
