/*
 * Re-invokes CashPaymentView with the captured minimum and maximum rates, change callback and
 * changed flags each time the composer calls this function.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CashPaymentViewContent implements Function2 {
    public final double $maxRate;
    public final double $minRate;
    public final Function1 $onChange;
    public final int $$changed;


    /**
     * Rates reach CashPaymentView in the order min then max, as in this constructor, so swapping
     * them here would reverse the range without any error.
     */
    public CashPaymentViewContent(final double $minRate, final double $maxRate, final Function1 $onChange, final int $$changed) {
        this.$minRate = $minRate;
        this.$maxRate = $maxRate;
        this.$onChange = $onChange;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer p = (Composer)p0;
        ((Integer)p1).intValue();
        // Only $$changed gets the forced-recompose bit; the rates and the callback pass through
        // unchanged.
        InStorePaymentComponentsKt.CashPaymentView(this.$minRate, this.$maxRate, this.$onChange, p, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
