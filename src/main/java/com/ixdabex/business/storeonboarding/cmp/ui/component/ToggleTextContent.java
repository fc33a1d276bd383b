/*
 * Captures an on/off flag, a modifier, a text, a toggle callback and a changed mask. When invoked
 * with a Composer, it calls ToggleText with them in that order.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleTextContent implements Function2 {
    /**
     * The flag is fixed at construction, so ToggleText can only receive a different value through
     * a new instance.
     */
    public final boolean $ison;
    public final Modifier $modifier;
    public final Function1 $onToggle;
    public final int $changed;
    public final String $text;

    public ToggleTextContent(boolean isOn, Modifier modifier, String text, Function1 onToggle, int changed) {
        this.$ison = isOn;
        this.$modifier = modifier;
        this.$text = text;
        this.$onToggle = onToggle;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A mask of 14 becomes 15 before updateChangedFlags adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1);
        ToggleTextKt.ToggleText(this.$ison, this.$modifier, this.$text, this.$onToggle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
