/*
 * Restart callback that calls ChangeLocationView again, with the click callback and
 * horizontal-alignment modifier it was built with, the composer it is handed, and the stored
 * changed flags.
 */
package com.ixdabex.business.commonviews.cmp.map.components;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlignedComponentRecomposer implements Function2 {
    public AlignedComponentRecomposer(Function0 onClick, HorizontalAlignElement modifier, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    public final int changed;
    /**
     * Declared as Modifier, but the only assignment is the constructor's, and that one takes a
     * HorizontalAlignElement; this is why invoke can cast it back safely.
     */
    public final Modifier modifier;
    public final Function0 onClick;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer)changedArg).intValue();
        HorizontalAlignElement modifier = (HorizontalAlignElement)this.modifier;
        // The incoming changed value is discarded once unboxed; the stored flags, with the lowest
        // bit set to force the call, are passed instead.
        ChangeLocationViewKt.ChangeLocationView(this.onClick, modifier, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
