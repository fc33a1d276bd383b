/*
 * Draws a static skeleton of the home screen from theme colours, theme spacing and fixed dp sizes,
 * using only Compose layout primitives and ShimmerBox placeholders. The blocks stack from the top:
 * a header strip on the surface colour, a wide card with text placeholders beside a small box, a
 * taller card with three placeholder rows, and then two identical shorter cards. Every size here
 * is a hardcoded dp value or a theme token, so the skeleton never reflects real content lengths.
 */
package com.ixdabex.business.order.cmp.ui.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessTheme

/**
 * Holding the composable in an object property means it is built once when the object initialises,
 * and each caller gets that same lambda instance.
 */
internal object HomeScreenShimmerSingletons {
    // Placeholder layout shown while the home screen content is loading.
    val shimmerLambda: @Composable (PaddingValues) -> Unit = {
        val screenBackground = ExtendedColorPalette.screenBackground
        val surfaceColor = ExtendedColorPalette.surface
        val shimmerStart = ExtendedColorPalette.shimmerBase
        val shimmerEnd = ExtendedColorPalette.shimmerHighlight
        val cardBackground = ExtendedColorPalette.cardBackground
        val padding = PincodeBusinessTheme.spacing.padding
        val corner = PincodeBusinessTheme.cornerRadius.medium
        val spacing = PincodeBusinessTheme.spacing.medium
        val roundness = PincodeBusinessTheme.dimens.unit2

        Column(
            modifier = Modifier
                .background(screenBackground)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Background comes before padding, so the surface colour also fills the padded margin
            // and the strip stays flush with the screen edges.
            Column(
                modifier = Modifier
                    .background(surfaceColor)
                    .fillMaxWidth()
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    height = 40.dp,
                    width = 192.dp,
                    cornerRadius = corner,
                    color1 = shimmerStart,
                    color2 = shimmerEnd
                )
                // The vertical padding on this box is the only gap between it and the boxes above
                // and below, because the column itself has no spacing.
                ShimmerBox(
                    height = 56.dp,
                    width = 328.dp,
                    cornerRadius = corner,
                    modifier = Modifier.padding(vertical = padding),
                    color1 = shimmerStart,
                    color2 = shimmerEnd
                )
                // The two 159dp boxes take 318dp plus one padding gap, and that padding comes from
                // the start padding on the second box.
                Row(
                    modifier = Modifier.padding(top = spacing, bottom = padding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    ShimmerBox(
                        height = 52.dp,
                        width = 159.dp,
                        cornerRadius = corner,
                        color1 = shimmerStart,
                        color2 = shimmerEnd
                    )

                    ShimmerBox(
                        height = 52.dp,
                        width = 159.dp,
                        cornerRadius = corner,
                        modifier = Modifier.padding(start = padding),
                        color1 = shimmerStart,
                        color2 = shimmerEnd
                    )
                }
            }

            // Padding is applied before fillMaxWidth and background, so the rounded card colour is
            // inset from the screen edges. The 40dp vertical padding stays transparent above and
            // below the card.
            Row(
                modifier = Modifier
                    .padding(horizontal = padding, vertical = 40.dp)
                    .fillMaxWidth()
                    .background(cardBackground, RoundedCornerShape(roundness)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no width modifier, this column is only as wide as its boxes (188dp plus
                // horizontal padding on each side), which leaves the rest of the row for the
                // trailing box.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ShimmerBox(
                        height = 20.dp,
                        width = 188.dp,
                        cornerRadius = corner,
                        modifier = Modifier.padding(horizontal = padding, vertical = spacing)
                    )

                    ShimmerBox(
                        height = 44.dp,
                        width = 188.dp,
                        cornerRadius = corner,
                        modifier = Modifier.padding(horizontal = padding, vertical = spacing)
                    )
                }

                // CenterVertically on the row centres this box against the column's taller stack:
                // 20dp plus 44dp plus spacing above and below each box.
                ShimmerBox(height = 32.dp, width = 88.dp, cornerRadius = corner, modifier = Modifier.padding(padding))
            }

            // It uses the same inset-then-background modifier order as the card above, but with
            // theme padding in place of the fixed 40dp.
            Column(
                modifier = Modifier
                    .padding(horizontal = padding, vertical = padding)
                    .fillMaxWidth()
                    .background(cardBackground, RoundedCornerShape(roundness)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 188dp plus 104dp plus one padding gap makes 292dp plus padding. The row at 141
                // reaches the same total, so both rows end at the same point.
                Row(
                    modifier = Modifier.padding(horizontal = padding, vertical = spacing),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    ShimmerBox(height = 42.dp, width = 188.dp, cornerRadius = corner)
                    ShimmerBox(height = 42.dp, width = 104.dp, cornerRadius = corner, modifier = Modifier.padding(start = padding))
                }
                // The 304dp bar sits under the two rows as a single full-width line, with
                // horizontal padding on both sides like the rows.
                ShimmerBox(
                    height = 20.dp,
                    width = 304.dp,
                    cornerRadius = corner,
                    modifier = Modifier.padding(horizontal = padding, vertical = spacing)
                )
                Row(
                    modifier = Modifier.padding(horizontal = padding, vertical = spacing),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // 84dp plus 208dp gives the same 292dp as the header row above, but the split
                    // is reversed, narrow first.
                    ShimmerBox(height = 52.dp, width = 84.dp, cornerRadius = corner)
                    ShimmerBox(height = 52.dp, width = 208.dp, cornerRadius = corner, modifier = Modifier.padding(start = padding))
                }
            }

            // Each card keeps its own vertical padding, so the gap between these two cards is
            // twice the padding, while the gap to the card above is also two paddings.
            repeat(2) {
                // These repeated cards have the same header row and bar as the card at 119, but no
                // third row, so each one is shorter.
                Column(
                    modifier = Modifier
                        .padding(horizontal = padding, vertical = padding)
                        .fillMaxWidth()
                        .background(cardBackground, RoundedCornerShape(roundness)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = padding, vertical = spacing),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        ShimmerBox(height = 42.dp, width = 188.dp, cornerRadius = corner)
                        ShimmerBox(height = 42.dp, width = 104.dp, cornerRadius = corner, modifier = Modifier.padding(start = padding))
                    }
                    // This box is the last child of each repeated card. Its vertical spacing is
                    // the only space between the bar and the card's rounded bottom edge.
                    ShimmerBox(
                        height = 20.dp,
                        width = 304.dp,
                        cornerRadius = corner,
                        modifier = Modifier.padding(horizontal = padding, vertical = spacing)
                    )
                }
            }
        }
    }
}
