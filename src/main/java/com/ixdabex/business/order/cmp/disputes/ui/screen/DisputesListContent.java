/*
 * Redraws the disputes list screen from a captured view model, navigation controller and enabled
 * flag, using the composer supplied on each call and the captured changed mask.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.disputes.vm.DisputeListScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisputesListContent
implements Function2 {
    public final DisputeListScreenViewModel viewModel;
    public final NavController navController;
    public final boolean enabled;
    public final int changedFlags;

    public DisputesListContent(DisputeListScreenViewModel viewModel, NavController navController, boolean enabled, int changedFlags) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Forcing bit 0 turns a captured mask of 10 into 11 before updateChangedFlags normalizes
        // it. The changed argument passed to invoke has no effect.
        int flags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changedFlags | 1));
        DisputesListScreenKt.DisputesListScreen(this.viewModel, this.navController, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
