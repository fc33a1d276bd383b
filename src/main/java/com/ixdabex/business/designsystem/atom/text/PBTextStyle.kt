package com.ixdabex.business.designsystem.atom.text

import androidx.compose.ui.text.font.y
import com.ixdabex.business.designsystem.theme.TypographyStyles
import org.jetbrains.compose.resources.d

/**
 * Base for the fixed text styles below. Each subclass exposes one shared instance from its
 * companion, built from one TypographyStyles entry. Which entry each subclass uses is set only by
 * its companion below, and does not follow the subclass name.
 */
abstract class PBTextStyle(
    val color: Long,
    val fontFamily: y?,
    val font: d,
    val letterSpacing: Long
) {
    /**
     * Built from titleSmall. HeadingStyle, LegendStyle and FootnoteStyle pass the same font call,
     * so they can differ only in what their entries supply.
     */
    class HeadingStyle(color: Long, fontFamily: y?, font: d, letterSpacing: Long) :
        PBTextStyle(color, fontFamily, font, letterSpacing) {
        companion object {
            /**
             * Created the first time HeadingStyle is used, so TypographyStyles must be usable by
             * then.
             */
            val instance = TypographyStyles.titleSmall.run {
                // Inside run, a and b resolve against the entry: color and fontFamily come from
                // its a, letterSpacing from its b. The font is a separate call, not read from the
                // entry, so editing the entry leaves the font unchanged.
                HeadingStyle(color = a.b, fontFamily = a.c, font = androidx.compose.ui.node.y.i(), letterSpacing = b.c)
            }
        }
    }

    class LegendStyle(color: Long, fontFamily: y?, font: d, letterSpacing: Long) :
        PBTextStyle(color, fontFamily, font, letterSpacing) {
        companion object {
            val instance = TypographyStyles.titleMedium.run {
                LegendStyle(color = a.b, fontFamily = a.c, font = androidx.compose.ui.node.y.i(), letterSpacing = b.c)
            }
        }
    }

    class FootnoteStyle(color: Long, fontFamily: y?, font: d, letterSpacing: Long) :
        PBTextStyle(color, fontFamily, font, letterSpacing) {
        companion object {
            val instance = TypographyStyles.titleLarge.run {
                FootnoteStyle(color = a.b, fontFamily = a.c, font = androidx.compose.ui.node.y.i(), letterSpacing = b.c)
            }
        }
    }

    class NoteStyle(color: Long, fontFamily: y?, font: d, letterSpacing: Long) :
        PBTextStyle(color, fontFamily, font, letterSpacing) {
        companion object {
            /**
             * NoteStyle and BadgeStyle share one font call, and HintStyle and CaptionStyle each
             * use their own.
             */
            val instance = TypographyStyles.labelLarge.run {
                NoteStyle(color = a.b, fontFamily = a.c, font = androidx.compose.ui.node.y.j(), letterSpacing = b.c)
            }
        }
    }

    class BadgeStyle(color: Long, fontFamily: y?, font: d, letterSpacing: Long) :
        PBTextStyle(color, fontFamily, font, letterSpacing) {
        companion object {
            val instance = TypographyStyles.headlineMedium.run {
                BadgeStyle(color = a.b, fontFamily = a.c, font = androidx.compose.ui.node.y.j(), letterSpacing = b.c)
            }
        }
    }

    class HintStyle(color: Long, fontFamily: y?, font: d, letterSpacing: Long) :
        PBTextStyle(color, fontFamily, font, letterSpacing) {
        companion object {
            val instance = TypographyStyles.headlineSmall.run {
                HintStyle(color = a.b, fontFamily = a.c, font = androidx.compose.ui.node.y.h(), letterSpacing = b.c)
            }
        }
    }

    class CaptionStyle(color: Long, fontFamily: y?, font: d, letterSpacing: Long) :
        PBTextStyle(color, fontFamily, font, letterSpacing) {
        companion object {
            val instance = TypographyStyles.displayExtraLarge.run {
                CaptionStyle(color = a.b, fontFamily = a.c, font = androidx.compose.ui.node.y.d(), letterSpacing = b.c)
            }
        }
    }

    class LabelStyle(color: Long, fontFamily: y?, font: d, letterSpacing: Long) :
        PBTextStyle(color, fontFamily, font, letterSpacing) {
        companion object {
            /**
             * LabelStyle, OverlineStyle and ButtonStyle share one font call, and BodyStyle,
             * SubtitleStyle and TitleStyle share another. Moving a subclass between entries
             * changes only its color, fontFamily and letterSpacing.
             */
            val instance = TypographyStyles.displayLarge.run {
                LabelStyle(color = a.b, fontFamily = a.c, font = androidx.compose.ui.node.y.g(), letterSpacing = b.c)
            }
        }
    }

    class OverlineStyle(color: Long, fontFamily: y?, font: d, letterSpacing: Long) :
        PBTextStyle(color, fontFamily, font, letterSpacing) {
        companion object {
            val instance = TypographyStyles.displayMedium.run {
                OverlineStyle(color = a.b, fontFamily = a.c, font = androidx.compose.ui.node.y.g(), letterSpacing = b.c)
            }
        }
    }

    class ButtonStyle(color: Long, fontFamily: y?, font: d, letterSpacing: Long) :
        PBTextStyle(color, fontFamily, font, letterSpacing) {
        companion object {
            val instance = TypographyStyles.displaySmall.run {
                ButtonStyle(color = a.b, fontFamily = a.c, font = androidx.compose.ui.node.y.g(), letterSpacing = b.c)
            }
        }
    }

    class BodyStyle(color: Long, fontFamily: y?, font: d, letterSpacing: Long) :
        PBTextStyle(color, fontFamily, font, letterSpacing) {
        companion object {
            val instance = TypographyStyles.bodyLarge.run {
                BodyStyle(color = a.b, fontFamily = a.c, font = androidx.compose.ui.node.y.e(), letterSpacing = b.c)
            }
        }
    }

    class SubtitleStyle(color: Long, fontFamily: y?, font: d, letterSpacing: Long) :
        PBTextStyle(color, fontFamily, font, letterSpacing) {
        companion object {
            val instance = TypographyStyles.bodyMedium.run {
                SubtitleStyle(color = a.b, fontFamily = a.c, font = androidx.compose.ui.node.y.e(), letterSpacing = b.c)
            }
        }
    }

    class TitleStyle(color: Long, fontFamily: y?, font: d, letterSpacing: Long) :
        PBTextStyle(color, fontFamily, font, letterSpacing) {
        companion object {
            val instance = TypographyStyles.bodySmall.run {
                TitleStyle(color = a.b, fontFamily = a.c, font = androidx.compose.ui.node.y.e(), letterSpacing = b.c)
            }
        }
    }
}
