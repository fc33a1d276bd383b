/*
 * Replays one InStoreRateCard call with the captured modifier, title, click callback and enabled
 * flag.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RateCardContent implements Function2 {
    public final boolean $enabled;
    public final Function1 $onClick;
    public final Modifier $modifier;
    public final String $title;
    public final int $$changed;
    public final int $$changed1;



    /**
     * Keeps two int flag words. Only the first is adjusted before the call; the second is
     * forwarded as stored.
     */
    public RateCardContent(final Modifier $modifier, final String $title, final Function1 $onClick, final boolean $enabled, final int $$changed, final int $$changed1) {
        this.$modifier = $modifier;
        this.$title = $title;
        this.$onClick = $onClick;
        this.$enabled = $enabled;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer p = (Composer)p0;
        ((Integer)p1).intValue();
        // $$changed is forced with bit 1 and passed through updateChangedFlags, while $$changed1
        // goes last untouched. For example, a stored 0 reaches InStoreRateCard as 0.
        InStoreRateCardKt.InStoreRateCard(this.$modifier, this.$title, this.$onClick, this.$enabled, p, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
