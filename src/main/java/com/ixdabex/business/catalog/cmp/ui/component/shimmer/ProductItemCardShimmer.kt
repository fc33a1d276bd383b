/*
 * Draws a loading placeholder for a horizontal list of product cards. The card width from the
 * caller sets the image size, which is worked out once and passed with that width to
 * ProductItemCardShimmerContent for each card. The row's scroll position is remembered across
 * recompositions.
 */
package com.ixdabex.business.catalog.cmp.ui.component.shimmer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.Dimens

/**
 * Shows three bordered placeholder cards, each `width` wide, in one horizontally scrolling row.
 */
@Composable
@JvmName("ProductItemCardShimmer")
fun ProductItemCardShimmer(
    modifier: Modifier,
    width: Dp,
) {
    // The image takes 30% of the card width, minus smallSpacing. For example, a 200.dp card with
    // an 8.dp smallSpacing gives 60 - 8 = 52.dp. It is worked out once, outside the loop, so all
    // three cards get the same value.
    val imageSize = width * 0.3f - Dimens2.smallSpacing
    // The scroll lets the fixed-width cards run past the visible width, and rememberScrollState
    // keeps the offset between recompositions.
    Row(modifier.horizontalScroll(rememberScrollState())) {
        // The inclusive range 0..2 runs three times, so three identical cards appear.
        for (i in 0..2) {
            // The background comes before the padding in the chain, so the card colour fills the
            // full width and the padding only insets the content.
            Surface(
                modifier = Modifier.width(width).background(ExtendedColorPalette.cardBackground)
                    .padding(horizontal = Dimens2.cardHorizontalPadding),
                shape = RoundedCornerShape(Dimens.cardCornerRadius),
                border = BorderStroke(Dimens2.borderWidth, ExtendedColorPalette.cardBorder),
            ) {
                // This passes the full card width, not the width left after the padding.
                ProductItemCardShimmerContent(width, imageSize)
            }
        }
    }
}
