/*
 * Calls DashedLine again with the captured modifier, color and size, so the same dashed line can
 * be drawn later with the same values.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class OrderItemSpacerLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final long $color;
    public final float $size;
    public final int $direction;
    public final int $$changed;

    /**
     * The parameter order here (size before color, changed before direction) differs from the
     * field order. Callers must follow this signature, not the field list.
     */
    public OrderItemSpacerLambda(androidx.compose.ui.Modifier modifier, float size, long color, int changed, int direction) {
        this.$modifier = modifier;
        this.$color = color;
        this.$size = size;
        this.$$changed = changed;
        this.$direction = direction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set before updateChangedFlags, so a stored 6 arrives as a rewritten 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        androidx.compose.ui.Modifier modifier = this.$modifier;
        long color = this.$color;
        // size is the dash phase and direction the defaults mask of DashedLine.
        DashedLineKt.DashedLine(modifier, color, this.$size, composer, updateChangedFlags, this.$direction);
        return kotlin.Unit.INSTANCE;
    }
}
