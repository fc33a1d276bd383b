/*
 * Stores a NavController, a LoginViewModel and change flags. When invoked with a Composer, it
 * calls PhoneNumberScreenKt.PhoneNumberScreen again with them as a Compose recomposition block.
 */
package com.ixdabex.business.login.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.login.vm.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhoneNumberScreenContent implements Function2 {
    public final int $$changed;
    public final NavController $navController;
    public final LoginViewModel $viewModel;

    public PhoneNumberScreenContent(NavController navController, LoginViewModel viewModel, int changed) {
        this.$navController = navController;
        this.$viewModel = viewModel;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The captured flag word gets bit 0 set before updateChangedFlags, so a captured 0 enters
        // it as 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PhoneNumberScreenKt.PhoneNumberScreen(this.$navController, this.$viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
