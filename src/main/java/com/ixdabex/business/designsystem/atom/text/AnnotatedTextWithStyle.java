/*
 * Keeps the arguments of one PBTextKt.themedAnnotatedText call so that the call can be repeated
 * with a later Composer. Twelve value fields hold the AnnotatedString, a TypographyV2Data style,
 * the modifier, line limits, soft wrap, an overflow int, a layout callback, a colour long, a
 * TextStyle, an alignment int and a TextDecoration. Beside them sit two flag words and a defaults
 * mask. invoke converts both flag words with updateChangedFlags, passes everything else through as
 * stored and returns Unit.
 */
package com.ixdabex.business.designsystem.atom.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.ixdabex.business.designsystem.theme.TypographyV2Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnotatedTextWithStyle implements Function2 {

    public final androidx.compose.ui.text.AnnotatedString $annotatedText;
    /**
     * This style is a TypographyV2Data; it takes the second argument slot, the one a PBTextStyle
     * fills in AnnotatedTextWithFontConfig.
     */
    public final TypographyV2Data $style;
    public final Modifier $modifier;
    public final int $maxLines;
    public final boolean $softWrap;
    public final int $minLines;
    public final int $overflow;
    public final Function1 $onTextLayout;
    public final long $color;
    public final TextStyle $textStyle;
    public final int $alignment;
    /**
     * Typed TextDecoration; it is the final value argument, placed just ahead of the Composer.
     */
    public final androidx.compose.ui.text.style.TextDecoration $textOverflow;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public AnnotatedTextWithStyle(
            androidx.compose.ui.text.AnnotatedString annotatedText,
            TypographyV2Data style,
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
        this.$style = style;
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
        // The first word gets bit 0 ORed in before conversion; the second word is converted
        // without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        final androidx.compose.ui.text.AnnotatedString annotatedText = this.$annotatedText;
        final TypographyV2Data style = this.$style;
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
        // The defaults mask is copied unchanged and is always the last argument of the call.
        final int defaults = this.$$default;
        // The argument list mirrors the constructor's order, with the Composer inserted after the
        // twelve values and before changed, changed1 and defaults.
        PBTextKt.themedAnnotatedText(annotatedText, style, modifier, maxLines, softWrap, minLines, overflow, onTextLayout, color, textStyle, alignment, textOverflow, composer, changed, changed1, defaults);
        return Unit.INSTANCE;
    }
}
