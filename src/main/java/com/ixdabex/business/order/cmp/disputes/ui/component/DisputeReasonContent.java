/*
 * Captures the arguments of the DisputeReasonContent composable in DisputeReasonContentKt and
 * calls it again with them when invoked with a Composer.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DisputeReasonContent implements Function2 {
    public final int $$changed;
    public final boolean $isChecked;
    public final boolean $isSelected;
    public final Function0 $onClick;
    public final String $text;

    /**
     * The two booleans are separated by onClick. Passing one in the other's slot still compiles,
     * so keep isSelected before onClick and isChecked after it.
     */
    public DisputeReasonContent(String text, boolean isSelected, Function0 onClick, boolean isChecked, int changed) {
        this.$text = text;
        this.$isSelected = isSelected;
        this.$onClick = onClick;
        this.$isChecked = isChecked;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Flags are the captured word with bit 0 set, so 0 becomes 1, and a fixed 0 goes in as the
        // last argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function0 onClick = this.$onClick;
        boolean isChecked = this.$isChecked;
        DisputeReasonContentKt.DisputeReasonContent(this.$text, this.$isSelected, onClick, isChecked, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
