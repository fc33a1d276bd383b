/*
 * Restart callback that re-runs OrderDetailsFooterShipping with the captured modifier, three
 * booleans and three no-argument callbacks on the given Composer.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThreeActionWrapper implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    /**
     * onFirst, onSecond and onThird reach the footer in that order; all are Function0, so a swap
     * compiles yet reassigns the actions.
     */
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    /**
     * Captured flags; bit 0 is set on each invoke before updateChangedFlags, so 0 becomes 1.
     */
    public final int changedFlags;

    public ThreeActionWrapper(Modifier modifier, boolean enabled, boolean visible, boolean selected,
                               Function0 onFirst, Function0 onSecond, Function0 onThird, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The Integer argument is unboxed and discarded.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        OrderDetailsFooterShippingKt.OrderDetailsFooterShipping(modifier, enabled, visible, selected, onFirst, onSecond, onThird, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
