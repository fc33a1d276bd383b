/*
 * Captures one grid item, its size and the click callback so that invoke can repeat the
 * IconGridItem call for that item with a given Composer.
 */
package com.ixdabex.business.widgetframework.cmp.ui.grid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.widgetframework.cmp.models.widgetData.grid.IconGridUiData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconGridItemContent implements Function2 {
    public final IconGridUiData item;
    public final float size;
    /**
     * Passed on unchanged; this class never calls it itself.
     */
    public final Function1 onItemClick;
    public final int changed;

    public IconGridItemContent(IconGridUiData item, float size, Function1 onItemClick, int changed) {
        this.item = item;
        this.size = size;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is added to the stored flags, not to the Integer argument, which the cast above
        // only type-checks.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        IconGridViewKt.IconGridItem(this.item, this.size, this.onItemClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
