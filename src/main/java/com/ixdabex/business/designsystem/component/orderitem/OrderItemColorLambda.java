/*
 * Calls OrderCountDownTimer again with three captured colors and a four-argument content lambda,
 * so the timer can be drawn later with the same values. The colors are packed long values and are
 * forwarded unchanged. The content lambda is passed by reference, so what it draws is decided by
 * its own code.
 */
package com.ixdabex.business.designsystem.component.orderitem;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class OrderItemColorLambda implements kotlin.jvm.functions.Function2 {
    public final long $containerColor;
    public final long $contentColor;
    public final long $borderColor;
    public final kotlin.jvm.functions.Function4 $content;
    public final int $$changed;

    public OrderItemColorLambda(long containerColor, long contentColor, long borderColor, kotlin.jvm.functions.Function4 content, int changed) {
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$borderColor = borderColor;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The composer's own int is unboxed and ignored. The stored mask gets bit 0 set, for
        // example 2 becomes 3, before it is rewritten and forwarded.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        long containerColor = this.$containerColor;
        long contentColor = this.$contentColor;
        long borderColor = this.$borderColor;
        kotlin.jvm.functions.Function4 content = this.$content;
        OrderCountDownTimerKt.OrderCountDownTimer(containerColor, contentColor, borderColor, content, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
