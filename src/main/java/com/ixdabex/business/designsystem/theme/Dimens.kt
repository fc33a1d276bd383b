/*
 * Holds fixed dp sizes as plain values, not composition locals, all built from BaseUnit's 4f.
 * There is a ladder of unitN multiples, then many named aliases that point at those steps, and a
 * few fixed 1 dp strokes. None of these values follows the theme's window class or dark mode.
 */
package com.ixdabex.business.designsystem.theme

import androidx.compose.ui.unit.dp

object Dimens {
    /**
     * Turns the Float 4f into 4 dp. Every unitN and every alias built on them scales if
     * BaseUnit.dp changes.
     */
    val baseUnit = BaseUnit.dp.dp

    /**
     * Multiples of the 4 dp base: unit2 is 8 dp and unit250 is 1000 dp.
     */
    val unit0_5 = baseUnit * 0.5f
    val unit1 = baseUnit
    val unit1_5 = baseUnit * 1.5f
    val unit2 = baseUnit * 2
    val unit3 = baseUnit * 3
    val unit4 = baseUnit * 4
    val unit5 = baseUnit * 5
    val unit6 = baseUnit * 6
    val unit7 = baseUnit * 7
    val unit8 = baseUnit * 8
    val unit10 = baseUnit * 10
    val unit12 = baseUnit * 12

    val unit18 = baseUnit * 18
    val unit20 = baseUnit * 20
    val unit250 = baseUnit * 250

    /**
     * Many names share one value. SpaceS, small, spacingS, spacingSmall, topSpacing and
     * itemSpacing are all unit2, 8 dp. Pointing one name at another step leaves the others as they
     * are.
     */
    val SpaceS = unit2
    val SpaceL = unit4
    val SpaceXL = unit6

    val small = unit2
    val medium = unit3
    val large = unit4
    val spacingXXSmall = unit0_5
    val spacingExtraSmall = unit1
    val spacingXSmall = unit1
    val spacingXs = unit1
    val spacingS = unit2
    val spacingSmall = unit2
    val spacingM = unit3
    val spacingMedium = unit3
    val spacingL = unit4
    val spacingLarge = unit4
    val spacingXl = unit6
    val spacingXLarge = unit6
    val mediumGap = unit3
    val topSpacing = unit2
    val spacerHeight = unit4
    val itemSpacing = unit2
    val contentSpacing = unit3
    val groupSpacing = unit4
    val captionSpacing = unit1
    val dividerSpacing = unit3
    val fieldSpacing = unit3
    val buttonSpacing = unit3
    val comboButtonGap = unit2
    val comboButtonGapV2 = unit3

    val horizontalPadding = unit4
    val screenPadding = unit4
    val searchPadding = unit4
    val sectionPadding = unit4
    val dialogPadding = unit4
    val contentPadding = unit4
    val contentVerticalPadding = unit2
    val itemHorizontalPadding = unit4
    val itemVerticalPadding = unit3
    val buttonVerticalPadding = unit3

    /**
     * These strokes are a fixed 1 dp and do not scale with baseUnit.
     */
    val borderWidth = 1.dp
    val dividerThickness = 1.dp
    val dashedBorderWidth = 1.dp
    val progressStrokeWidth = unit0_5
    val loaderStrokeWidth = unit0_5
    val loaderSize = unit4
    /**
     * A 12 dp radius taken from the spacing ladder, independent of CornerRadiusTokens.
     */
    val cardCornerRadius = unit3
    val cardPadding = unit4
    /**
     * A getter, so each read goes to Dimens2 at that moment rather than copying a value once.
     */
    val thumbnailSize get() = Dimens2.thumbnailSize
    val compactSpacing = unit1
    val chipCornerRadius = unit2
    val avatarSize = unit10
    /**
     * unit20 is 80 dp, so this is 160 dp.
     */
    val mainImageHeight = unit20 * 2
}
