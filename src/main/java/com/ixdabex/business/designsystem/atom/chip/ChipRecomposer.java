/*
 * Re-invokes PBChip with the text, background color and modifier captured when it was built. It
 * passes on the Composer it receives and the stored changed mask with bit 0 set, so the repeat
 * call is forced rather than skipped.
 */
package com.ixdabex.business.designsystem.atom.chip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipRecomposer implements Function2 {
    public final int $$changed;
    public final int $backgroundColor;
    public final Modifier $modifier;
    public final String $text;

    /**
     * Callers pass the color and mask first, and invoke reorders the values to text, color,
     * modifier.
     */
    public ChipRecomposer(int backgroundColor, int changed, Modifier modifier, String text) {
        this.$text = text;
        this.$backgroundColor = backgroundColor;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ChipKt.PBChip(this.$text, this.$backgroundColor, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
