/*
 * Draws a grey placeholder version of one catalog item card while real data is loading. The top
 * row holds a square image placeholder beside a column of text lines and two action placeholders.
 * Below the row come a thin full-width divider and a centred footer line. Every size is fixed in
 * dp or derived from the three widths passed in, so the caller controls the proportions. Being a
 * ColumnScope extension, it can only be called inside a Column-like scope, such as a Card's
 * content.
 */
package com.ixdabex.business.catalog.cmp.ui.component.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * Placeholder content of one catalog item card: image, text lines, actions, divider and footer.
 */
@Composable
internal fun ColumnScope.CatalogItemShimmerCardContent(
    contentWidth: Dp,
    leadingWidth: Dp,
    trailingWidth: Dp,
) {
    // The outer Column stacks three parts in order: the image-and-text row, the divider, and the
    // footer.
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Theme horizontal spacing is applied on all four sides, which insets both the image and
        // the text column from the card edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PincodeBusinessThemeV2.spacing.horizontal),
        ) {
            // Height and width are both leadingWidth, so the image placeholder is square; it is
            // centred vertically against the text column, whose height comes from the stacked
            // boxes.
            ShimmerBox(
                height = leadingWidth,
                width = leadingWidth,
                cornerRadius = PincodeBusinessThemeV2.cornerRadius.small,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = PincodeBusinessThemeV2.spacing.medium),
            )

            // With no weight set, fillMaxWidth here takes only the width the Row has left after
            // the image box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = PincodeBusinessThemeV2.spacing.medium),
            ) {
                // Title placeholder, followed by two thinner subtitle lines.
                ShimmerBox(height = 16.dp, width = trailingWidth, cornerRadius = 4.dp)
                Spacer(modifier = Modifier.height(8.dp))

                ShimmerBox(height = 8.dp, width = trailingWidth, cornerRadius = 4.dp)
                Spacer(modifier = Modifier.height(4.dp))

                // Half the width of the line above, which makes the text block look like it ends
                // on a short line.
                ShimmerBox(height = 8.dp, width = trailingWidth / 2, cornerRadius = 4.dp)
                Spacer(modifier = Modifier.height(8.dp))

                // Scales with contentWidth rather than trailingWidth; with the caller's arguments
                // this is 15% of the full item width.
                ShimmerBox(height = 24.dp, width = contentWidth * 0.15f, cornerRadius = 4.dp)
                Spacer(modifier = Modifier.height(8.dp))

                // SpaceBetween pushes the two equal-width boxes to opposite edges, and each is 40%
                // of trailingWidth.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    ShimmerBox(
                        height = 32.dp,
                        width = trailingWidth * 0.4f,
                        cornerRadius = 4.dp,
                    )

                    ShimmerBox(
                        height = 32.dp,
                        width = trailingWidth * 0.4f,
                        cornerRadius = 4.dp,
                    )
                }
            }
        }

        // A 1 dp box with no rounding spans contentWidth and acts as a divider under the row.
        ShimmerBox(height = 1.dp, width = contentWidth, cornerRadius = 0.dp)
        Spacer(modifier = Modifier.height(16.dp))

        // The horizontal centring applies only to this footer, which is half of contentWidth wide.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ShimmerBox(height = 16.dp, width = contentWidth / 2, cornerRadius = 4.dp)
        }

        // Bottom gap, so the footer does not touch the card's lower edge.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
