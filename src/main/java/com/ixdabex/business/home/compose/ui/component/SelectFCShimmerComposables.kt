/*
 * Defines two stateless composable lambdas that draw loading placeholders out of ShimmerBox shapes
 * in the theme's shimmer base and highlight colours. shimmerPlaceholderLambda draws a single row
 * card, and shimmerListLambda draws a header bar above four stacked cards. Both lambdas use the
 * same pair of line boxes with the same sizes and the same spacer between them, so a size change
 * in one should be made in the other too.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * Shimmer placeholder for a single row: an image box next to a column of two text lines,
 * drawn on a card with rounded top corners.
 */
val shimmerPlaceholderLambda: @Composable () -> Unit = {
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(bottom = PincodeBusinessThemeV2.spacing.large)
            .background(
                ExtendedColorPalette.cardBackground,
                RoundedCornerShape(
                    topStart = PincodeBusinessThemeV2.spacing.small,
                    topEnd = PincodeBusinessThemeV2.spacing.small,
                ),
            )
            .padding(PincodeBusinessThemeV2.spacing.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bottom padding comes before the background, so the gap below the card lies outside
        // the card. The later large padding then insets this box and the column inside the card,
        // and the Row's CenterVertically alignment centres the box against the column.
        ShimmerBox(
            width = 48.dp,
            height = 48.dp,
            cornerRadius = PincodeBusinessThemeV2.spacing.medium,
            modifier = Modifier.height(PincodeBusinessThemeV2.spacing.huge),
            color1 = ExtendedColorPalette.shimmerBase,
            color2 = ExtendedColorPalette.shimmerHighlight,
        )

        // Medium horizontal padding separates the line boxes from the leading box on the left and
        // from the card's inner edge on the right.
        Column(
            modifier = Modifier.padding(horizontal = PincodeBusinessThemeV2.spacing.medium),
        ) {
            // This is the first line box. The second one uses 12.dp and 168.dp where this one uses
            // 16.dp and 216.dp, so the two lines come out at different sizes.
            ShimmerBox(
                width = 16.dp,
                height = 216.dp,
                cornerRadius = PincodeBusinessThemeV2.spacing.extraSmall,
                color1 = ExtendedColorPalette.shimmerBase,
                color2 = ExtendedColorPalette.shimmerHighlight,
            )

            // A medium-spacing gap between the two line boxes, matching the gap used inside the
            // list cards.
            Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.medium))
            ShimmerBox(
                width = 12.dp,
                height = 168.dp,
                cornerRadius = PincodeBusinessThemeV2.spacing.extraSmall,
                color1 = ExtendedColorPalette.shimmerBase,
                color2 = ExtendedColorPalette.shimmerHighlight,
            )
        }
    }
}

/**
 * Shimmer placeholder list: a header line followed by four rounded cards,
 * each holding two text lines.
 *
 * @param paddingValues The padding values to apply to the overall column layout.
 */
val shimmerListLambda: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier =
        Modifier
            .padding(paddingValues),
    ) {
        // The header box gets small start padding, the same start inset as the cards below, so its
        // left edge lines up with theirs.
        ShimmerBox(
            width = 16.dp,
            height = 264.dp,
            cornerRadius = PincodeBusinessThemeV2.spacing.extraSmall,
            modifier =
            Modifier
                .padding(
                    start = PincodeBusinessThemeV2.spacing.small,
                    bottom = PincodeBusinessThemeV2.spacing.small,
                ),
            color1 = ExtendedColorPalette.shimmerBase,
            color2 = ExtendedColorPalette.shimmerHighlight,
        )

        // A fixed count of four cards, drawn whatever amount of real data later replaces them.
        repeat(4) {
            // The modifier order matters here. The outer padding leaves side and bottom gaps
            // outside each card, then the background is drawn with all corners rounded by large
            // spacing, then the inner large padding insets the lines.
            Column(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = PincodeBusinessThemeV2.spacing.small,
                        end = PincodeBusinessThemeV2.spacing.small,
                        bottom = PincodeBusinessThemeV2.spacing.large,
                    )
                    .background(
                        ExtendedColorPalette.cardBackground,
                        RoundedCornerShape(PincodeBusinessThemeV2.spacing.large),
                    )
                    .padding(PincodeBusinessThemeV2.spacing.large),
            ) {
                // This is the same two-box line pair as in shimmerPlaceholderLambda, stacked
                // vertically by the card's Column.
                ShimmerBox(
                    width = 16.dp,
                    height = 216.dp,
                    cornerRadius = PincodeBusinessThemeV2.spacing.extraSmall,

                    color1 = ExtendedColorPalette.shimmerBase,
                    color2 = ExtendedColorPalette.shimmerHighlight,
                )
                Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.medium))
                ShimmerBox(
                    width = 12.dp,
                    height = 168.dp,
                    cornerRadius = PincodeBusinessThemeV2.spacing.extraSmall,

                    color1 = ExtendedColorPalette.shimmerBase,
                    color2 = ExtendedColorPalette.shimmerHighlight,
                )
            }
        }
    }
}
