/*
 * Keeps the arguments of one InStoreRefundDialogFooter call so that call can be replayed later.
 * The constructor captures the label, the no-argument click callback, the enabled flag and two
 * Compose change masks. invoke takes a Composer and an unused Integer, and passes everything back
 * unchanged except the first mask.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart body for InStoreRefundDialogFooter. Its click callback takes no argument.
 */
public final class InStoreRefundDialogFooterContent implements Function2 {
    public final boolean $enabled;
    public final Function0 $onClick;
    public final String $label;
    public final int $$changed;
    public final int $$changed1;



    public InStoreRefundDialogFooterContent(final String $label, final Function0 $onClick, final boolean $enabled, final int $$changed, final int $$changed1) {
        this.$label = $label;
        this.$onClick = $onClick;
        this.$enabled = $enabled;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // p0 must be a Composer, or the cast throws ClassCastException; p1 is unboxed but its
        // value is ignored.
        final Composer p = (Composer)p0;
        ((Integer)p1).intValue();
        // The first mask gets bit 0 and updateChangedFlags. $$changed1 is passed raw as the
        // trailing argument.
        InStoreRefundDialogFooterKt.InStoreRefundDialogFooter(this.$label, this.$onClick, this.$enabled, p, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
