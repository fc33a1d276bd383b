/*
 * Redraws one of two search landing screens from a captured navigation controller and view model.
 * Screen code 0 draws the dispute search landing screen, and any other code draws the order search
 * landing screen. The view model is stored as a base type and cast at call time, so the screen
 * code must match the view model's actual class.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel;
import com.ixdabex.business.order.cmp.disputes.vm.DisputeSearchLandingScreenViewModel;
import com.ixdabex.business.order.cmp.ui.screen.OrderSearchLandingScreenKt;
import com.ixdabex.business.order.cmp.vm.SearchLandingScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchLandingScreenContent
implements Function2 {
    public final int screen;
    public final NavController navController;
    public final BasePageViewModel viewModel;
    public final int changedFlags;

    /**
     * The parameter order differs from the field order: the screen code comes last, after the
     * changed mask. A call that swaps the two ints silently selects the wrong screen.
     */
    public SearchLandingScreenContent(NavController navController, BasePageViewModel viewModel, int changedFlags, int screen) {
        this.screen = screen;
        this.navController = navController;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int value = this.screen;
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        switch (value) {
            default: {
                // The captured mask has bit 0 set, so a captured 12 becomes 13, and
                // updateChangedFlags normalizes it for the order search landing screen.
                value = RecomposeScopeImplKt.updateChangedFlags((int)(this.changedFlags | 1));
                OrderSearchLandingScreenKt.OrderSearchLandingScreen(this.navController, (SearchLandingScreenViewModel)this.viewModel, composer, value);
                return Unit.INSTANCE;
            }
            // Code 0 falls out of the switch, and the view model must then be a dispute search
            // landing view model or the cast throws.
            case 0: 
        }
        value = RecomposeScopeImplKt.updateChangedFlags((int)(this.changedFlags | 1));
        DisputeSearchLandingScreenKt.DisputeSearchLandingScreen(this.navController, (DisputeSearchLandingScreenViewModel)this.viewModel, composer, value);
        return Unit.INSTANCE;
    }
}
