/*
 * Keeps one PBTextKt.themedText call ready to repeat, storing a String, a TypographyV2Data style
 * and ten more value fields. Those ten are the modifier, line limits, soft wrap, an overflow int,
 * a layout callback, a colour long, a TextStyle, an alignment int and a TextDecoration. Two flag
 * words and a defaults mask are kept with them. invoke takes the Composer, converts both flag
 * words with updateChangedFlags and forwards the values in stored order, returning Unit.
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

public final class TextWithStyle implements Function2 {

    public final String $text;
    /**
     * A TypographyV2Data in the second slot, where TextWithFontConfig puts a PBTextStyle.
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
     * TextDecoration value forwarded as the final value argument, just before the Composer.
     */
    public final androidx.compose.ui.text.style.TextDecoration $textOverflow;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public TextWithStyle(
            String text,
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
        this.$text = text;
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
        // Only this first word is ORed with 1 before conversion; $$changed1 is converted without
        // it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        final String text = this.$text;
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
        // Passed through unconverted as the last argument.
        final int defaults = this.$$default;
        // Same shape as the other text wrappers: the values, the Composer, then the two converted
        // words and the unchanged mask.
        PBTextKt.themedText(text, style, modifier, maxLines, softWrap, minLines, overflow, onTextLayout, color, textStyle, alignment, textOverflow, composer, changed, changed1, defaults);
        return Unit.INSTANCE;
    }
}
