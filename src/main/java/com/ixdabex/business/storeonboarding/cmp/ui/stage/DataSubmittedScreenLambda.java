/*
 * Wraps one call to FCDataSubmittedScreen as a Function2 of a Composer and a boxed int. It holds
 * the view model, the analytics builder, the callback and the changed mask, so the same call can
 * be made again later with only a composer supplied.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.storeonboarding.cmp.vm.FCDataSubmittedScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DataSubmittedScreenLambda implements Function2 {
    public final FCDataSubmittedScreenViewModel viewModel;
    public final AnalyticsInfoBuilder analyticsInfoBuilder;
    public final Function0 callback;
    public final int changed;

    public DataSubmittedScreenLambda(FCDataSubmittedScreenViewModel fCDataSubmittedScreenViewModel, AnalyticsInfoBuilder analyticsInfoBuilder, Function0 callback, int i) {
        this.viewModel = fCDataSubmittedScreenViewModel;
        this.analyticsInfoBuilder = analyticsInfoBuilder;
        this.callback = callback;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int i = this.changed;
        // The incoming int is unboxed and ignored, and the stored mask is used instead. ORing 1
        // sets its lowest bit (0 becomes 1, 6 becomes 7), and updateChangedFlags then adjusts the
        // result before the callee gets it.
        FCDataSubmittedScreenKt.FCDataSubmittedScreen(this.viewModel, this.analyticsInfoBuilder, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
