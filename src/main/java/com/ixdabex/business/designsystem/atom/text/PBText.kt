/*
 * Renders text through Material3 Text in four PBText overloads, for String or AnnotatedString
 * content styled by either the deprecated PBTextStyle or TypographyV2Data. Each overload builds a
 * FontFamily from the style's font resource. It then lays the style's size, weight, family and
 * line height over the caller's textStyle, and passes every other argument to Text unchanged. The
 * four bodies differ only in content and style types, so a change to how styles are applied must
 * be repeated in all of them.
 */
package com.ixdabex.business.designsystem.atom.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.TypographyV2Data
import org.jetbrains.compose.resources.Font

/**
 * AnnotatedString variant for PBTextStyle; its parameters match the TypographyV2Data overload, so
 * moving a caller over only means changing the style argument.
 */
@Deprecated("Use the PBText overload that takes a TypographyV2Data style")
@Composable
@JvmName("annotatedText")
fun PBText(
    text: AnnotatedString,
    style: PBTextStyle,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = ExtendedColorPalette.textDefault,
    textStyle: TextStyle = TextStyle(),
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration? = null,
) {
    // Font family built from the style's font resource
    val fontFamily = FontFamily(Font(style.font))
    // copy keeps the caller's textStyle but always overrides its four typography fields: a
    // textStyle with fontSize 20.sp and letterSpacing 1.sp, given a style of 14.sp, renders at
    // 14.sp with 1.sp spacing, so size, weight, family and line height cannot be changed through
    // textStyle.
    Text(
        text = text,
        style = textStyle.copy(
            fontSize = style.fontSize,
            fontWeight = style.fontWeight,
            fontFamily = fontFamily,
            lineHeight = style.lineHeight,
        ),
        modifier = modifier,
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
    )
}


/**
 * Themed AnnotatedString variant; span styles inside the text still apply over the merged base
 * style.
 */
@Composable
@JvmName("themedAnnotatedText")
fun PBText(
    text: AnnotatedString,
    style: TypographyV2Data,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = ExtendedColorPalette.textDefault,
    textStyle: TextStyle = TextStyle(),
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration? = null,
) {
    // Font here is the Compose resources composable, so the family can only be built during
    // composition.
    val fontFamily = FontFamily(Font(style.font))
    Text(
        text = text,
        style = textStyle.copy(
            fontSize = style.fontSize,
            fontWeight = style.fontWeight,
            fontFamily = fontFamily,
            lineHeight = style.lineHeight,
        ),
        modifier = modifier,
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
    )
}

/**
 * Plain String variant for PBTextStyle, with the same body as the AnnotatedString one apart from
 * the content type.
 */
@Deprecated("Use the PBText overload that takes a TypographyV2Data style")
@Composable
@JvmName("text")
fun PBText(
    text: String,
    style: PBTextStyle,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = ExtendedColorPalette.textDefault,
    textStyle: TextStyle = TextStyle(),
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration? = null,
) {
    val fontFamily = FontFamily(Font(style.font))
    Text(
        text = text,
        style = textStyle.copy(
            fontSize = style.fontSize,
            fontWeight = style.fontWeight,
            fontFamily = fontFamily,
            lineHeight = style.lineHeight,
        ),
        modifier = modifier,
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
    )
}

/**
 * Only this overload defaults color to PincodeBusinessThemeV2.colors.textDefault, read from the
 * theme at the call site; the other three default to ExtendedColorPalette.textDefault.
 */
@Composable
@JvmName("themedText")
fun PBText(
    text: String,
    style: TypographyV2Data,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = PincodeBusinessThemeV2.colors.textDefault,
    textStyle: TextStyle = TextStyle(),
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration? = null,
) {
    val fontFamily = FontFamily(Font(style.font))
    // Ellipsis overflow only shows once a limit is hit: with the default maxLines of Int.MAX_VALUE
    // the text wraps freely, while maxLines = 2 cuts a longer text at the end of its second line
    // with an ellipsis; minLines = 1 reserves no extra height.
    Text(
        text = text,
        style = textStyle.copy(
            fontSize = style.fontSize,
            fontWeight = style.fontWeight,
            fontFamily = fontFamily,
            lineHeight = style.lineHeight,
        ),
        modifier = modifier,
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
    )
}
