/*
 * Replays SelectBusinessShimmer, which needs nothing but the Composer and a flag word, so $changed
 * is the only stored state.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorComposable implements Function2 {
    public final int $changed;

    public LoadingIndicatorComposable(int changed) {
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is ORed into the flags first, so 8 goes in as 9.
        SelectBusinessShimmerKt.SelectBusinessShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
