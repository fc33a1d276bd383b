/*
 * Calls the order timer view again with a captured modifier, three packed color values, a pair and
 * an action callback, so the same timer can be drawn later with the same values. All arguments are
 * forwarded in constructor order.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public final class OrderItemSummaryLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final long $color;
    public final long $tint;
    public final long $background;
    /**
     * Passed through untouched; what its two components mean is decided by OrderTimerView.
     */
    public final kotlin.Pair $range;
    public final Function1 $onAction;
    public final int $$changed;

    public OrderItemSummaryLambda(androidx.compose.ui.Modifier modifier, long color, long tint, long background, kotlin.Pair range, Function1 onAction, int changed) {
        this.$modifier = modifier;
        this.$color = color;
        this.$tint = tint;
        this.$background = background;
        this.$range = range;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The composer's int is ignored. Bit 0 forces the call, so 4 becomes 5 before
        // updateChangedFlags rewrites the mask.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        kotlin.Pair range = this.$range;
        Function1 onAction = this.$onAction;
        OrderItemCard.OrderTimerView(this.$modifier, this.$color, this.$tint, this.$background, range, onAction, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
