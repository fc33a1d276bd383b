package com.ixdabex.business.designsystem.atom.text

import androidx.compose.ui.text.TextStyle
import com.ixdabex.business.designsystem.components.Res
import com.ixdabex.business.designsystem.components.noto_sans_black
import com.ixdabex.business.designsystem.components.noto_sans_bold
import com.ixdabex.business.designsystem.components.noto_sans_extra_bold
import com.ixdabex.business.designsystem.components.noto_sans_medium
import com.ixdabex.business.designsystem.components.noto_sans_regular
import com.ixdabex.business.designsystem.components.noto_sans_semi_bold
import com.ixdabex.business.designsystem.theme.TypographyStyles
import org.jetbrains.compose.resources.FontResource

/**
 * Base for the fixed text styles below. Each one is a shared instance built from one
 * TypographyStyles entry: size, weight and line height come from the entry, the font file is
 * given separately. Which entry each style uses does not follow its name.
 */
abstract class PBTextStyle(style: TextStyle, val font: FontResource) {
    val fontSize = style.fontSize
    val fontWeight = style.fontWeight
    val lineHeight = style.lineHeight
    val instance: PBTextStyle get() = this

    /**
     * Built from titleSmall. HeadingStyle, LegendStyle and FootnoteStyle use the same font, so
     * they differ only in what their entries supply.
     */
    object HeadingStyle : PBTextStyle(TypographyStyles.titleSmall, Res.font.noto_sans_bold)

    object LegendStyle : PBTextStyle(TypographyStyles.titleMedium, Res.font.noto_sans_bold)

    object FootnoteStyle : PBTextStyle(TypographyStyles.titleLarge, Res.font.noto_sans_bold)

    /**
     * NoteStyle and BadgeStyle share one font, and HintStyle and CaptionStyle each use their own.
     */
    object NoteStyle : PBTextStyle(TypographyStyles.labelLarge, Res.font.noto_sans_medium)

    object BadgeStyle : PBTextStyle(TypographyStyles.headlineMedium, Res.font.noto_sans_medium)

    object HintStyle : PBTextStyle(TypographyStyles.headlineSmall, Res.font.noto_sans_semi_bold)

    object CaptionStyle : PBTextStyle(TypographyStyles.displayExtraLarge, Res.font.noto_sans_black)

    /**
     * LabelStyle, OverlineStyle and ButtonStyle share one font, and BodyStyle, SubtitleStyle and
     * TitleStyle share another.
     */
    object LabelStyle : PBTextStyle(TypographyStyles.displayLarge, Res.font.noto_sans_extra_bold)

    object OverlineStyle : PBTextStyle(TypographyStyles.displayMedium, Res.font.noto_sans_extra_bold)

    object ButtonStyle : PBTextStyle(TypographyStyles.displaySmall, Res.font.noto_sans_extra_bold)

    object BodyStyle : PBTextStyle(TypographyStyles.bodyLarge, Res.font.noto_sans_regular)

    object SubtitleStyle : PBTextStyle(TypographyStyles.bodyMedium, Res.font.noto_sans_regular)

    object TitleStyle : PBTextStyle(TypographyStyles.bodySmall, Res.font.noto_sans_regular)
}
