/*
 * Replays the parameterless GenericDisputeLoading composable, keeping only the change mask of its
 * original call.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-runs GenericDisputeLoading when its recompose scope restarts.
public final class GenericDisputeLoadingReplay implements Function2 {
    public final int changed;

    public GenericDisputeLoadingReplay(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With no other arguments, setting bit 0 is what makes the replay run rather than skip.
        GenericDisputeLoadingKt.GenericDisputeLoading(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
