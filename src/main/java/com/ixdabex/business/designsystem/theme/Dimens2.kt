/*
 * Builds a flat list of dimension tokens from the Dimens units and baseUnit, then gives many
 * component and spacing names to the same few units. Every token is a plain val set once when the
 * object is initialized, so it holds its unit's value, and names that share a unit are always
 * equal.
 */
package com.ixdabex.business.designsystem.theme

import androidx.compose.ui.unit.dp

/**
 * Second set of named dimensions on the same 4 dp steps as [Dimens]; each token is one step.
 */
object Dimens2 {
    val unit0_5 = Dimens.unit0_5
    val unit1 = Dimens.unit1
    val unit2 = Dimens.unit2
    val unit3 = Dimens.unit3
    val unit4 = Dimens.unit4
    val unit5 = Dimens.unit5
    val unit6 = Dimens.unit6
    val unit8 = Dimens.unit8
    val unit10 = Dimens.unit10
    /**
     * Unlike the tokens above, unit16 and unit25 are computed here from baseUnit; with a baseUnit
     * of 4.dp they would be 64.dp and 100.dp.
     */
    val unit16 = Dimens.baseUnit * 16
    val unit25 = Dimens.baseUnit * 25

    /**
     * extraSmall to extraLarge step through unit1, 2, 3 and 4, then skip unit5 and go to unit6.
     */
    val extraSmall = unit1
    val small = unit2
    val medium = unit3
    val large = unit4
    val extraLarge = unit6

    /**
     * Names that differ only in case, such as spacingXXS and spacingXxs, are separate vals, so
     * editing one leaves the other unchanged.
     */
    val spacingXXS = unit0_5
    val spacingXxs = unit0_5
    val spacingXS = unit1
    val spacingXs = unit1
    val spacingS = unit2
    val spacingSmall = unit2
    val spacingM = unit3
    val spacingMedium = unit3
    val spacingLarge = unit4
    val spacingXl = unit6
    val spaceSmall = unit1
    val smallSpacing = unit2
    val spacing = unit2

    /**
     * Horizontal paddings mostly use unit4 and vertical ones unit2, with exceptions such as
     * messageHorizontalPadding and cardVerticalPadding on unit3.
     */
    val horizontal = unit4
    val vertical = unit2
    val horizontalPadding = unit4
    val verticalPadding = unit2
    val paddingHorizontal = unit4
    val paddingVertical = unit2
    val contentPadding = unit4
    val contentVerticalPadding = unit2
    val containerPadding = unit4
    val screenPadding = unit4
    val defaultPadding = unit4
    val sectionPadding = unit4
    val topPadding = unit2
    val bottomPadding = unit4
    val startPadding = unit4
    val endPadding = unit4
    val headerTopPadding = unit4
    val sectionTopPadding = unit4
    val statusTopPadding = unit1
    val textTopPadding = unit1
    val imagePadding = unit2
    val iconPadding = unit2
    val iconStartPadding = unit2
    val iconButtonPadding = unit2
    val countPadding = unit1
    val messageHorizontalPadding = unit3
    val messageVerticalPadding = unit2
    val textFieldVerticalPadding = unit3

    val cardPadding = unit4
    val cardHorizontal = unit4
    val cardHorizontalPadding = unit4
    val cardVerticalPadding = unit3
    val cardBottomPadding = unit4
    val chipVerticalPadding = unit1
    val itemVerticalPadding = unit3
    val itemTopPadding = unit3
    val itemBottomSpacing = unit3

    val buttonPadding = unit3
    val buttonPaddingHorizontal = unit4
    val buttonHorizontalPadding = unit4
    val buttonVerticalPadding = unit3
    val buttonTopPadding = unit3
    val buttonTextPadding = unit3
    val buttonSpacing = unit3

    val itemSpacing = unit2
    val contentSpacing = unit3
    val sectionSpacing = unit4
    val iconSpacing = unit2
    val textSpacing = unit1
    val titleSpacing = unit2
    val fieldSpacing = unit3
    val actionSpacing = unit2
    val bottomSpacing = unit4
    val headerTopSpacing = unit4
    val iconEnd = unit2
    val dividerInset = unit4

    /**
     * borderWidth, strokeWidth, dividerThickness and dashedLineHeight are fixed at 1.dp and ignore
     * the units; RowTokens' dividerThickness reads the value set here.
     */
    val borderWidth = 1.dp
    val strokeWidth = 1.dp
    val dividerThickness = 1.dp
    val lineHeight = unit0_5
    val dashedLineHeight = 1.dp
    val dashInterval = unit1
    val titleLineHeight = unit5

    val cornerRadius = unit2
    val cardCornerRadius = unit3
    val badgeCornerRadius = unit1
    val tagRadius = unit1
    val lineCornerRadius = unit0_5
    val radiusM = unit2

    /**
     * Elevation.card reads cardElevation (unit0_5); Elevation.medium and elevation both read
     * bottomBarElevation (unit2).
     */
    val cardElevation = unit0_5
    val bottomBarElevation = unit2
    val elevation = bottomBarElevation

    val iconSize = unit6
    val actionIconSize = unit5
    val leadingIconSize = unit5
    val statusIconSize = unit4
    val iconContainerSize = unit10
    val iconButtonSize = unit10
    val loaderSize = unit4
    val loaderStrokeWidth = unit0_5
    val thumbSize = unit5
    val switchWidth = unit10
    val switchHeight = unit6
    val chipWidth = unit16
    val chipHeight = unit6
    /**
     * These are twice unit25, that is 50 × baseUnit, or 200.dp with a baseUnit of 4.dp; lottieSize
     * and buttonWidth use the same sum.
     */
    val imageHeight = unit25 + unit25
    val lottieSize = unit25 + unit25
    val size = unit6
    val thumbnailSize = unit16
    val tileHeight = unit16
    val footerHeight = unit16
    val labelHeight = unit4
    val textLineHeight = unit4
    val minShimmerWidth = unit25
    val buttonWidth = unit25 + unit25
    val searchHalfWidth = unit25
    val mediumSpace = unit3
    val largeSpace = unit4
    val horizontalSpacing = unit4
    val tabTopSpacing = unit2
}
