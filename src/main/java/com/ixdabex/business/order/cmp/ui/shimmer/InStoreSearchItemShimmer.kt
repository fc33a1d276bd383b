/*
 * Draws a list placeholder of four identical rows of ShimmerBox shapes, stacked in a Column padded
 * top and bottom by the theme gap. Each row splits its width by weight among a square thumbnail,
 * two columns of two line-shaped boxes, and three equal single-line boxes. Apart from the fixed 52
 * dp thumbnail, every size, radius and gap comes from PincodeBusinessThemeV2.spacing, so changing
 * that theme reshapes the whole placeholder.
 */
package com.ixdabex.business.order.cmp.ui.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun InStoreSearchItemShimmer() {
    val spacing = PincodeBusinessThemeV2.spacing
    Column(
        modifier = Modifier.padding(vertical = spacing.gap),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Four rows are drawn with nothing between them but the column's top and bottom gap, so
        // changing this count changes how many placeholder items appear.
        repeat(4){
            // The weights sum to 9 + 27 + 21 + 12 + 12 + 12 = 93, so each child's slot is its
            // weight over 93 of the row width. On a 930 px row, for example, the thumbnail gets 90
            // px, the two text columns get 270 and 210 px, and each trailing box gets 120 px. The
            // row's height is fixed at itemSpacing, and its children align to the top.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(PincodeBusinessThemeV2.spacing.itemSpacing),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Weight comes before padding in the chain, so the end gap is taken out of the
                // thumbnail's 9/93 slot rather than added to it. It has no start padding, which
                // keeps it flush with the row's left edge.
                ShimmerBox(
                    width = 52.dp,
                    height = 52.dp,
                    cornerRadius = PincodeBusinessThemeV2.spacing.cornerRadius,
                    modifier =
                        Modifier
                            .weight(9f)
                            .padding(end = PincodeBusinessThemeV2.spacing.gap),
                )

                // This column's lines are large and medium high. The next column's are medium and
                // small, so the two read as different text sizes.
                Column(
                    modifier =
                        Modifier
                            .weight(27f)
                            .padding(horizontal = PincodeBusinessThemeV2.spacing.gap),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ShimmerBox(width = PincodeBusinessThemeV2.spacing.xxxxtraLarge, height = PincodeBusinessThemeV2.spacing.large, cornerRadius = PincodeBusinessThemeV2.spacing.cornerRadius)
                    // A shorter second line, only gap wide, sits xSmall below the full-width
                    // line above it.
                    ShimmerBox(
                        modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.xSmall),
                        width = PincodeBusinessThemeV2.spacing.gap,
                        height = PincodeBusinessThemeV2.spacing.medium,
                        cornerRadius = PincodeBusinessThemeV2.spacing.cornerRadius,
                    )
                }

                // Uses the same two-line layout as the column before it, but with weight 21
                // instead of 27, so it gets a narrower slot.
                Column(
                    modifier =
                        Modifier
                            .weight(21f)
                            .padding(horizontal = PincodeBusinessThemeV2.spacing.gap),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ShimmerBox(width = PincodeBusinessThemeV2.spacing.xxxxtraLarge, height = PincodeBusinessThemeV2.spacing.medium, cornerRadius = PincodeBusinessThemeV2.spacing.cornerRadius)
                    ShimmerBox(
                        modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.xSmall),
                        width = PincodeBusinessThemeV2.spacing.gap,
                        height = PincodeBusinessThemeV2.spacing.small,
                        cornerRadius = PincodeBusinessThemeV2.spacing.cornerRadius,
                    )
                }

                // Each of the three trailing boxes has weight 12, so they get equal slots, and
                // each draws a single medium-high line.
                ShimmerBox(
                    modifier =
                        Modifier
                            .weight(12f)
                            .padding(horizontal = PincodeBusinessThemeV2.spacing.gap),
                    width = PincodeBusinessThemeV2.spacing.xxxxtraLarge,
                    height = PincodeBusinessThemeV2.spacing.medium,
                    cornerRadius = PincodeBusinessThemeV2.spacing.cornerRadius,
                )
                ShimmerBox(
                    modifier =
                        Modifier
                            .weight(12f)
                            .padding(horizontal = PincodeBusinessThemeV2.spacing.gap),
                    width = PincodeBusinessThemeV2.spacing.xxxxtraLarge,
                    height = PincodeBusinessThemeV2.spacing.medium,
                    cornerRadius = PincodeBusinessThemeV2.spacing.cornerRadius,
                )
                // Only the start of this last box is padded, so it ends flush with the row's right
                // edge. As a result, every pair of neighbours is separated by two gaps, one from
                // each side, and neither edge of the row gets a gap.
                ShimmerBox(
                    modifier =
                        Modifier
                            .weight(12f)
                            .padding(start = PincodeBusinessThemeV2.spacing.gap),
                    width = PincodeBusinessThemeV2.spacing.xxxxtraLarge,
                    height = PincodeBusinessThemeV2.spacing.medium,
                    cornerRadius = PincodeBusinessThemeV2.spacing.cornerRadius,
                )
            }
        }

    }
}
