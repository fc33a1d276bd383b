package com.ixdabex.business.compose;

import com.ixdabex.business.storeonboarding.cmp.contract.AnalyticsContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No click is tracked here. Each invoke builds a new navigator from the controller and opens it
 * with both flags false.
 */
public final class StoreOnboardingNavAction implements Function0<Unit> {
    public final AnalyticsContract analyticsContract;
    public final androidx.navigation.s navController;

    public StoreOnboardingNavAction(AnalyticsContract analyticsContract, androidx.navigation.s navController) {
        this.analyticsContract = analyticsContract;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.analyticsContract.createNavigator(this.navController).open(false, false);
        return Unit.INSTANCE;
    }
}
