/*
 * Stores the arguments of one PBTextKt.text call for a plain String, so the call can run again
 * whenever invoke receives a Composer. Twelve value fields carry the text, a PBTextStyle, the
 * modifier, line and wrap settings, an overflow int, a layout callback, a colour long, a
 * TextStyle, an alignment int and a TextDecoration. Two flag words and a defaults mask complete
 * the set. invoke rewrites the two flag words through the runtime's updateChangedFlags, calls text
 * with all values as captured and returns Unit.
 */
package com.ixdabex.business.designsystem.atom.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextWithFontConfig implements Function2 {

    public final String $text;
    public final PBTextStyle $fontConfig;
    public final Modifier $modifier;
    public final int $maxLines;
    public final boolean $softWrap;
    public final int $minLines;
    /**
     * A plain int passed to text untouched; no mapping or check is applied here.
     */
    public final int $overflow;
    public final Function1 $onTextLayout;
    public final long $color;
    public final TextStyle $textStyle;
    public final int $alignment;
    /**
     * Holds a TextDecoration and is forwarded as the last value before the Composer.
     */
    public final androidx.compose.ui.text.style.TextDecoration $textOverflow;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public TextWithFontConfig(
            String text,
            PBTextStyle fontConfig,
            Modifier modifier,
            int maxLines,
            boolean softWrap,
            int minLines,
            int overflow,
            Function1 onTextLayout,
            long color,
            TextStyle textStyle,
            int alignment,
            androidx.compose.ui.text.style.TextDecoration textOverflow,
            int changed,
            int changed1,
            int defaults) {
        this.$text = text;
        this.$fontConfig = fontConfig;
        this.$modifier = modifier;
        this.$maxLines = maxLines;
        this.$softWrap = softWrap;
        this.$minLines = minLines;
        this.$overflow = overflow;
        this.$onTextLayout = onTextLayout;
        this.$color = color;
        this.$textStyle = textStyle;
        this.$alignment = alignment;
        this.$textOverflow = textOverflow;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the first flag word only; the second is converted as it came in.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        final String text = this.$text;
        final PBTextStyle fontConfig = this.$fontConfig;
        final Modifier modifier = this.$modifier;
        final int maxLines = this.$maxLines;
        final boolean softWrap = this.$softWrap;
        final int minLines = this.$minLines;
        final int overflow = this.$overflow;
        final Function1 onTextLayout = this.$onTextLayout;
        final long color = this.$color;
        final TextStyle textStyle = this.$textStyle;
        final int alignment = this.$alignment;
        final androidx.compose.ui.text.style.TextDecoration textOverflow = this.$textOverflow;
        final int changed = updateChangedFlags;
        final int changed1 = updateChangedFlags2;
        // The mask is not converted; it is passed last, after the two rewritten words.
        final int defaults = this.$$default;
        // The order is the twelve values, then the Composer, then changed, changed1 and defaults;
        // the flag words must stay in this order because each is converted on its own.
        PBTextKt.text(text, fontConfig, modifier, maxLines, softWrap, minLines, overflow, onTextLayout, color, textStyle, alignment, textOverflow, composer, changed, changed1, defaults);
        return Unit.INSTANCE;
    }
}
