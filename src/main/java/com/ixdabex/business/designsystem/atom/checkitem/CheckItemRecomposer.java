/*
 * Re-runs PBCheckItem with the label and checked state captured at construction once the Compose
 * runtime invokes it with a Composer. The stored changed mask is forwarded with its lowest bit
 * set.
 */
package com.ixdabex.business.designsystem.atom.checkitem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckItemRecomposer implements Function2 {
    public final boolean $checked;
    public final int $$changed;
    public final String $label;

    /**
     * The argument order differs from the call in invoke: label, then mask, then checked.
     */
    public CheckItemRecomposer(String label, int changed, boolean checked) {
        this.$label = label;
        this.$checked = checked;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        PBCheckItem.PBCheckItem(this.$label, this.$checked, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
