/*
 * Stores a NavController, a LoginViewModel and change flags. When invoked with a Composer, it
 * calls SubmitOTPScreenKt.SubmitOTPScreen again with them as a Compose recomposition block.
 */
package com.ixdabex.business.login.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.login.vm.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitOTPScreenContent implements Function2 {
    public final int $$changed;
    public final NavController $navController;
    public final LoginViewModel $viewModel;

    public SubmitOTPScreenContent(NavController navController, LoginViewModel viewModel, int changed) {
        this.$navController = navController;
        this.$viewModel = viewModel;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The captured flag word gets bit 0 set before updateChangedFlags, so 0 becomes 1. The
        // second argument does not feed into it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SubmitOTPScreenKt.SubmitOTPScreen(this.$navController, this.$viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
