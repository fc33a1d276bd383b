/*
 * Carries nineteen scale steps as constructor properties and maps many role names onto them
 * through getters that read the step on each access. Because the aliases are getters, copy(medium
 * = x) moves every medium alias with it, while equals, hashCode and copy see only the nineteen
 * steps.
 */
package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * The spacing scale, smallest first; the named tokens below are steps of it.
 */
@Immutable
data class Spacing(
    val nospace: Dp,
    val xxSmall: Dp,
    val xSmall: Dp,
    val smaller: Dp,
    val small: Dp,
    val medium: Dp,
    val large: Dp,
    val largeMedium: Dp,
    val xLarge: Dp,
    val xxmLarge: Dp,
    val xxLarge: Dp,
    val xLargeXl: Dp,
    val xtraLarge: Dp,
    val xxtraLarge: Dp,
    val xxiLarge: Dp,
    val xxxtraLarge: Dp,
    val xxxxtraLarge: Dp,
    val threeXlarge: Dp,
    val threStx: Dp
) {
    /**
     * Border, divider, hairline and tiny all equal nospace, the first step, whatever value it was
     * given.
     */
    val borderWidth get() = nospace
    val dividerThickness get() = nospace
    val hairline get() = nospace
    val tiny get() = nospace
    val loaderStrokeWidth get() = xSmall
    /**
     * Many unrelated gaps share smaller, so changing it moves extraSmall, mediumSpace, largeSpace
     * and the rest together; smallSpacer reads small, unlike smallSpace.
     */
    val extraSmall get() = smaller
    val baseSpace get() = smaller
    val mediumSpace get() = smaller
    val largeSpace get() = smaller
    val iconGap get() = smaller
    val countCardOffset get() = smaller
    val pillPadding get() = smaller
    val smallSpace get() = smaller
    val smallSpacer get() = small
    val subtitleTop get() = smaller
    val spacing04 get() = smaller
    val spacing06 get() = medium
    val itemSpacing get() = medium
    val iconSpacing get() = medium
    val gap get() = medium
    val comboButtonGap get() = medium
    val cornerRadius get() = medium
    val imageCardSpacing get() = medium
    val stripSpacing get() = medium
    val titleTop get() = medium
    val topPadding get() = medium
    val mediumSpacer get() = medium
    val spacing07 get() = large
    val buttonPadding get() = large
    val buttonTop get() = large
    /**
     * largeMedium backs most padding roles, from contentPadding to loaderSize.
     */
    val spacing08 get() = largeMedium
    val contentPadding get() = largeMedium
    val containerPadding get() = largeMedium
    val horizontalPadding get() = largeMedium
    val cardPadding get() = largeMedium
    val horizontal get() = largeMedium
    val spaceHorizontal get() = largeMedium
    val contentHorizontal get() = largeMedium
    val screenEdge get() = largeMedium
    val bottomPadding get() = largeMedium
    val end get() = largeMedium
    val loaderSize get() = largeMedium
    val extraLarge get() = xLarge
    val verticalPadding get() = xLarge
    val iconSize get() = xLarge
    val pillHeight get() = xLarge
    val itemHeight get() = xxLarge
    val iconContainerSize get() = xLargeXl
    val comboButtonWidth get() = xxxxtraLarge
    val xxxSmall get() = xSmall
    val space08 get() = medium
    /**
     * space10 adds two steps, so with medium 6.dp and xSmall 3.dp it is 9.dp; space14 adds xSmall
     * to large in the same way.
     */
    val space10 get() = medium + xSmall
    val sectionSpacing get() = large
    val sectionGap get() = large
    val largeGap get() = xLarge
    val smallGap get() = small
    val space14 get() = large + xSmall
    val standard get() = largeMedium
    val edgePadding get() = largeMedium
    val headerTopPadding get() = largeMedium
    /**
     * subtitleIndent reads xxmLarge and space15 reads xxiLarge; no alias here reads xxSmall,
     * xtraLarge, xxtraLarge, xxxtraLarge, threeXlarge or threStx.
     */
    val subtitleIndent get() = xxmLarge
    val huge get() = xxLarge
    val space01 get() = nospace
    val space04 get() = smaller
    val space06 get() = medium
    val space07 get() = large
    val space15 get() = xxiLarge
    val compactSpace get() = smaller
    val smPlus get() = small
    val innerPadding get() = medium
    val imageCornerRadius get() = medium
    val indicatorOffset get() = xSmall
    val contentSpace get() = largeMedium
    val jumbo get() = xLarge
    /**
     * thumbnailSize comes from Dimens2 rather than from a step, so copy() cannot change it and
     * every Spacing instance returns the same value.
     */
    val thumbnailSize get() = Dimens2.thumbnailSize
    val border get() = nospace
    val rowPadding get() = largeMedium
    val rowHeight get() = xLargeXl
    val outerPadding get() = largeMedium
    val smallPadding get() = small
    val padding get() = largeMedium
    val paddingSmall get() = small
    val paddingMedium get() = medium
    val paddingLarge get() = xLarge
    val titleGap get() = medium
}
