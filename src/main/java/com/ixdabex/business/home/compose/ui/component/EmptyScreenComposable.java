/*
 * Replays EmptyScreen, whose only input besides the Composer is a flag word, so the sole stored
 * state is $changed.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyScreenComposable implements Function2 {
    public final int $changed;

    public EmptyScreenComposable(int changed) {
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The lowest bit is set before updateChangedFlags, so 2 goes in as 3.
        EmptyScreenKt.EmptyScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
