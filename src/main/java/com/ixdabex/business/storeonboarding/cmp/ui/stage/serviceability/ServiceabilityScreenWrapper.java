/*
 * Captures one call to FCServiceabilityView, with its view model, submit and dismiss callbacks and
 * analytics builder, so the Compose runtime can run that same call again later by handing a fresh
 * Composer to invoke.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.serviceability;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.storeonboarding.cmp.vm.FCServiceabilityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ServiceabilityScreenWrapper implements Function2 {
    public final FCServiceabilityViewModel viewModel;
    public final Function1 onSubmit;
    public final AnalyticsInfoBuilder analyticsContract;
    public final Function0 onDismiss;
    /**
     * Changed-flag mask from the first call; every invoke starts from this stored value, not from
     * anything the runtime passes in.
     */
    public final int changedFlags;

    public ServiceabilityScreenWrapper(
            FCServiceabilityViewModel viewModel,
            Function1 onSubmit,
            AnalyticsInfoBuilder analyticsContract,
            Function0 onDismiss,
            int changedFlags) {
        this.viewModel = viewModel;
        this.onSubmit = onSubmit;
        this.analyticsContract = analyticsContract;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The runtime's integer argument is unboxed and then ignored. The stored mask is ORed with
        // 1, which sets the low bit that Compose reads as a forced update, so the view is not
        // skipped on replay.
        FCServiceabilityViewKt.FCServiceabilityView(this.viewModel, this.onSubmit, this.analyticsContract, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
