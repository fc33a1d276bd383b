/*
 * Captures a modifier, a label, a hint, an action callback and a changed mask. When invoked with a
 * Composer, it calls LabelledActionKt.FcErrorToast with them and returns Unit.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelledActionContent implements Function2 {
    public final String $label;
    public final Modifier $modifier;
    public final String $hint;
    public final Function0 $onAction;
    public final int $changed;

    /**
     * Label and modifier swap places between this constructor and the FcErrorToast call, which
     * takes the label first, so both must be given here in constructor order.
     */
    public LabelledActionContent(int changed, Modifier modifier, String label, String hint, Function0 onAction) {
        this.$label = label;
        this.$modifier = modifier;
        this.$hint = hint;
        this.$onAction = onAction;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A stored mask of 2 becomes 3 before updateChangedFlags adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1);
        // The constructor takes changed first.
        LabelledActionKt.FcErrorToast(
                this.$label, this.$modifier, this.$hint, this.$onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
