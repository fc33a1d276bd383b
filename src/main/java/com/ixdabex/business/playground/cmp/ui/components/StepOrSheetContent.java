/*
 * One lambda class serves two unrelated composables, picked by variant. 0 calls
 * NotificationConfirmationBottomSheet, and any other value calls BasicDetailsStepContent. The
 * three untyped fields are cast to that composable's parameter types only when invoke runs.
 * Whoever builds an instance must therefore supply objects that match the variant chosen.
 */
package com.ixdabex.business.playground.cmp.ui.components;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import com.ixdabex.business.storeonboarding.cmp.model.internal.render.BasicInfoStepRenderData;
import com.ixdabex.business.storeonboarding.cmp.ui.stage.basic.BasicDetailsStepViewKt;
import com.ixdabex.business.storeonboarding.cmp.vm.BasicDetailStepViewModel;

import kotlin.Unit;

public final class StepOrSheetContent implements kotlin.jvm.functions.Function2 {
    // Selects which composable this shared lambda class invokes.
    public final int variant;
    public final int changedBits;
    public final Object viewModel;

    public final kotlin.Function callback;

    public final Object state;

    public StepOrSheetContent(Object state, Object viewModel, kotlin.Function callback, int changedBits, int variant) {
        this.variant = variant;
        this.state = state;
        this.viewModel = viewModel;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        switch (this.variant) {
            case 0:
                final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // For variant 0, state must be a SheetState, and viewModel and callback must both
                // be Function0 values, or these casts throw ClassCastException.
                NotificationConfirmationBottomSheetKt.NotificationConfirmationBottomSheet((SheetState) this.state, (kotlin.jvm.functions.Function0) this.viewModel, (kotlin.jvm.functions.Function0) this.callback, (Composer) composer, changedFlags);
                return Unit.INSTANCE;
            default:
                final int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Every non-zero variant, negative ones included, lands here. It needs a
                // BasicInfoStepRenderData, a BasicDetailStepViewModel and a Function1 callback.
                BasicDetailsStepViewKt.BasicDetailsStepContent((BasicInfoStepRenderData) this.state, (BasicDetailStepViewModel) this.viewModel, (kotlin.jvm.functions.Function1) this.callback, (Composer) composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
