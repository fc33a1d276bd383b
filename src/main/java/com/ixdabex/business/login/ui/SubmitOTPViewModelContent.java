/*
 * Replays SubmitOTPScreenKt.ResendOTP with the captured LoginViewModel whenever it is invoked with
 * a Composer, serving as a Compose recomposition block.
 */
package com.ixdabex.business.login.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.login.vm.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitOTPViewModelContent implements Function2 {
    public final int $$changed;
    public final LoginViewModel $viewModel;

    public SubmitOTPViewModelContent(LoginViewModel viewModel, int changed) {
        this.$viewModel = viewModel;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Flags are the captured $$changed with bit 0 set, so 6 becomes 7, then passed through
        // updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SubmitOTPScreenKt.ResendOTP(this.$viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
