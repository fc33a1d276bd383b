/*
 * Re-runs PBVerticalDashedLine with the modifier and packed long color it captured, handing over
 * the Composer it is invoked with.
 */
package com.ixdabex.business.designsystem.atom.dashedline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DashedLineRecomposer implements Function2 {
    public final long $color;
    public final int $$changed;
    public final Modifier $modifier;

    public DashedLineRecomposer(Modifier modifier, long color, int changed) {
        this.$modifier = modifier;
        this.$color = color;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored mask gets bit 0 set before updateChangedFlags, and the last argument is
        // always the literal 0 rather than any captured value.
        PBVerticalDashedLine.PBVerticalDashedLine(this.$modifier, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
