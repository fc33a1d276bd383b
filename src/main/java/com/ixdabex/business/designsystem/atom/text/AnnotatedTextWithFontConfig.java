/*
 * Stores every argument of one PBTextKt.annotatedText call so that it can run again later. These
 * are twelve value fields: the AnnotatedString, a PBTextStyle, the modifier, the line and wrap
 * settings, a layout callback, a colour, a TextStyle, an alignment int and a TextDecoration. Two
 * flag words and a defaults mask are stored with them. invoke receives the Composer and rewrites
 * both flag words through the runtime's updateChangedFlags. It then forwards the twelve values
 * unchanged, followed by the Composer, the rewritten words and the mask, and returns Unit.
 */
package com.ixdabex.business.designsystem.atom.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnotatedTextWithFontConfig implements Function2 {

    public final androidx.compose.ui.text.AnnotatedString $annotatedText;
    public final PBTextStyle $fontConfig;
    public final Modifier $modifier;
    public final int $maxLines;
    public final boolean $softWrap;
    public final int $minLines;
    /**
     * Held as a plain int and passed through as-is; no range check happens here, and the same goes
     * for $alignment.
     */
    public final int $overflow;
    public final Function1 $onTextLayout;
    public final long $color;
    public final TextStyle $textStyle;
    public final int $alignment;
    /**
     * Typed TextDecoration. It fills the last value slot, directly before the Composer, in
     * annotatedText's argument list.
     */
    public final androidx.compose.ui.text.style.TextDecoration $textOverflow;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public AnnotatedTextWithFontConfig(
            androidx.compose.ui.text.AnnotatedString annotatedText,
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
        this.$annotatedText = annotatedText;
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
        // Only the first word has bit 0 set before conversion. $$changed1 goes through
        // updateChangedFlags as captured, and $$default is never rewritten.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        final androidx.compose.ui.text.AnnotatedString annotatedText = this.$annotatedText;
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
        final int defaults = this.$$default;
        // Twelve values, then the Composer, then changed, changed1 and defaults. Each flag word is
        // converted separately, so the two must keep this order.
        PBTextKt.annotatedText(annotatedText, fontConfig, modifier, maxLines, softWrap, minLines, overflow, onTextLayout, color, textStyle, alignment, textOverflow, composer, changed, changed1, defaults);
        return Unit.INSTANCE;
    }
}
