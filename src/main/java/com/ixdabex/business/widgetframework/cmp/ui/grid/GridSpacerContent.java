/*
 * Keeps a single float size and the call's flags, and on invoke calls
 * IconGridViewKt.IconGridItemImagePreview with that size and the stored flags with bit 0 set.
 */
package com.ixdabex.business.widgetframework.cmp.ui.grid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GridSpacerContent implements Function2 {
    public final float size;
    public final int changed;

    public GridSpacerContent(float size, int changed) {
        this.size = size;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be an Integer, but its value is not used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        IconGridViewKt.IconGridItemImagePreview(this.size, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
