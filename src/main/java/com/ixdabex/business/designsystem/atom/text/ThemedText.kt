/*
 * Each top-level composable picks the first non-null of its two style parameters, then the theme
 * default, and likewise for colour, before calling PBText. The PBText object repeats each
 * signature and forwards its arguments by position to the top-level function of the same name.
 * This lets both call forms give the same result, as long as both parameter lists keep the same
 * order.
 */
package com.ixdabex.business.designsystem.atom.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.TypographyV2Data

/**
 * Named entry points of the PBText overloads: themedText and themedAnnotatedText take a V2 style,
 * text and annotatedText a PBTextStyle. Callers name the style `style` or `textStyle` and the
 * colour `color` or `textColor`; when neither is given the theme's body style and default text
 * colour apply.
 */
@Composable
fun themedText(
    text: String,
    style: TypographyV2Data? = null,
    modifier: Modifier = Modifier,
    color: Color? = null,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign = TextAlign.Start,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textStyle: TypographyV2Data? = null,
    textColor: Color? = null,
) = PBText(
    text = text,
    style = style ?: textStyle ?: PincodeBusinessThemeV2.typography.body,
    modifier = modifier,
    overflow = overflow,
    maxLines = maxLines,
    color = color ?: textColor ?: PincodeBusinessThemeV2.colors.textDefault,
    textAlign = textAlign,
)

/**
 * Unlike themedText, it has no overflow or textColor parameter, so colour falls straight from
 * color to the theme's default text colour.
 */
@Composable
fun themedAnnotatedText(
    text: AnnotatedString,
    style: TypographyV2Data? = null,
    modifier: Modifier = Modifier,
    color: Color? = null,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign = TextAlign.Start,
    textStyle: TypographyV2Data? = null,
) = PBText(
    text = text,
    style = style ?: textStyle ?: PincodeBusinessThemeV2.typography.body,
    modifier = modifier,
    maxLines = maxLines,
    color = color ?: PincodeBusinessThemeV2.colors.textDefault,
    textAlign = textAlign,
)

/**
 * Here color is non-null with a palette default, so no colour fallback is needed, while style
 * still falls back to PBTextStyle.BodyStyle; with style null and textStyle given, textStyle is
 * used.
 */
@Composable
fun text(
    text: String,
    style: PBTextStyle? = null,
    modifier: Modifier = Modifier,
    color: Color = ExtendedColorPalette.textDefault,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign = TextAlign.Start,
    textStyle: PBTextStyle? = null,
) = PBText(
    text = text,
    style = style ?: textStyle ?: PBTextStyle.BodyStyle,
    modifier = modifier,
    maxLines = maxLines,
    color = color,
    textAlign = textAlign,
)

/**
 * Same resolution as text, for an AnnotatedString.
 */
@Composable
fun annotatedText(
    text: AnnotatedString,
    style: PBTextStyle? = null,
    modifier: Modifier = Modifier,
    color: Color = ExtendedColorPalette.textDefault,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign = TextAlign.Start,
    textStyle: PBTextStyle? = null,
) = PBText(
    text = text,
    style = style ?: textStyle ?: PBTextStyle.BodyStyle,
    modifier = modifier,
    maxLines = maxLines,
    color = color,
    textAlign = textAlign,
)

/**
 * Lets callers write `PBText.themedText(...)` and the like.
 */
object PBText {
    // Forwarding is positional, and style and textStyle, like color and textColor, share a type,
    // so reordering only one side still compiles but silently swaps which argument wins.
    @Composable
    fun themedText(
        text: String,
        style: TypographyV2Data? = null,
        modifier: Modifier = Modifier,
        color: Color? = null,
        maxLines: Int = Int.MAX_VALUE,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        textStyle: TypographyV2Data? = null,
        textColor: Color? = null,
    ) = com.ixdabex.business.designsystem.atom.text.themedText(
        text, style, modifier, color, maxLines, textAlign, overflow, textStyle, textColor
    )

    // Forwards in the order of the top-level themedAnnotatedText parameters.
    @Composable
    fun themedAnnotatedText(
        text: AnnotatedString,
        style: TypographyV2Data? = null,
        modifier: Modifier = Modifier,
        color: Color? = null,
        maxLines: Int = Int.MAX_VALUE,
        textAlign: TextAlign = TextAlign.Start,
        textStyle: TypographyV2Data? = null,
    ) = com.ixdabex.business.designsystem.atom.text.themedAnnotatedText(
        text, style, modifier, color, maxLines, textAlign, textStyle
    )

    // Forwards in the order of the top-level text parameters; style and textStyle must stay in
    // step.
    @Composable
    fun text(
        text: String,
        style: PBTextStyle? = null,
        modifier: Modifier = Modifier,
        color: Color = ExtendedColorPalette.textDefault,
        maxLines: Int = Int.MAX_VALUE,
        textAlign: TextAlign = TextAlign.Start,
        textStyle: PBTextStyle? = null,
    ) = com.ixdabex.business.designsystem.atom.text.text(
        text, style, modifier, color, maxLines, textAlign, textStyle
    )

    // Forwards in the order of the top-level annotatedText parameters.
    @Composable
    fun annotatedText(
        text: AnnotatedString,
        style: PBTextStyle? = null,
        modifier: Modifier = Modifier,
        color: Color = ExtendedColorPalette.textDefault,
        maxLines: Int = Int.MAX_VALUE,
        textAlign: TextAlign = TextAlign.Start,
        textStyle: PBTextStyle? = null,
    ) = com.ixdabex.business.designsystem.atom.text.annotatedText(
        text, style, modifier, color, maxLines, textAlign, textStyle
    )
}
