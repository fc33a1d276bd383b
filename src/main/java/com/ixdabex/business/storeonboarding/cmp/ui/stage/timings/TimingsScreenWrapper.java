/*
 * Captures one call to FCTimingsContent, with the timings view model, the current
 * StoreTimingsRenderData and the change and dismiss callbacks, so the Compose runtime can replay
 * that call with a new Composer.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.timings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.StoreTimingsRenderData;
import com.ixdabex.business.storeonboarding.cmp.vm.FcTimingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimingsScreenWrapper implements Function2 {
    public final FcTimingsViewModel viewModel;
    /**
     * Held by reference as given. A replay renders this same render-data object, not one read
     * again from the view model.
     */
    public final StoreTimingsRenderData timingsState;
    public final Function1 onTimingsChange;
    public final Function0 onDismiss;
    public final int changedFlags;

    public TimingsScreenWrapper(
            FcTimingsViewModel viewModel,
            StoreTimingsRenderData timingsState,
            Function1 onTimingsChange,
            Function0 onDismiss,
            int changedFlags) {
        this.viewModel = viewModel;
        this.timingsState = timingsState;
        this.onTimingsChange = onTimingsChange;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The runtime's integer argument is unboxed and discarded. Only the stored mask reaches
        // FCTimingsContent, with its low bit forced on by the OR with 1.
        FCTimingsViewKt.FCTimingsContent(this.viewModel, this.timingsState, this.onTimingsChange, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
