/*
 * Loading placeholder for the business selection list, kept as a composable lambda that takes the
 * insets to apply. It shows the real title text and then four shimmer rows laid out like
 * BusinessEntityListItem cards. The rows use the same outer and inner padding and hold an icon
 * block plus a detail column, so the screen keeps roughly the same shape when real items replace
 * them. Colours and most sizes come from the theme tokens read at the top of the lambda; each
 * ShimmerBox also gets fixed dp sizes.
 */
package com.ixdabex.business.home.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.home.cmp.HomeFeatureDependencies
import org.jetbrains.compose.resources.stringResource

internal val selectBusinessShimmerLambda = @Composable { paddingValues: PaddingValues ->
    val spacing = PincodeBusinessThemeV2.spacing
    val colors = PincodeBusinessThemeV2.colors
    val typography = PincodeBusinessThemeV2.typography

    // The passed insets are applied before the surface background, so the coloured area starts
    // inside them. The extra top padding then pushes the content down within that coloured area,
    // and fillMaxSize fills what the paddings leave.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .background(
                color = colors.surface,
                shape = RectangleShape
            )
            .padding(top = spacing.xxxtraLarge)
            .fillMaxSize(),
        horizontalAlignment = Alignment.Start
    ) {
        // The title is resolved from HomeFeatureDependencies, so the heading text is already
        // visible while the rows shimmer; it is centred across the full width.
        PBText(
            text = stringResource(HomeFeatureDependencies.selectBusinessTitle.value),
            style = typography.heading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing.xLarge, bottom = spacing.large),
            textAlign = TextAlign.Center
        )

        // Placeholder rows while the business list loads
        repeat(4) {
            // Start, end and bottom padding match the real card, so placeholder rows line up with
            // loaded ones. Unlike the card, a row has no border or press state, and its corner
            // radius comes from spacing.medium.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = spacing.large, end = spacing.large, bottom = spacing.medium)
                    .background(
                        color = colors.surface,
                        shape = RoundedCornerShape(spacing.medium)
                    )
                    .padding(spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Stands in for the entity image box and uses the same spacing.xxLarge size.
                ShimmerBox(
                    width = 48.dp,
                    height = 48.dp,
                    cornerRadius = spacing.small,
                    modifier = Modifier
                        .size(spacing.xxLarge),
                    color1 = ExtendedColorPalette.shimmerBase,
                    color2 = ExtendedColorPalette.shimmerHighlight
                )

                // Two bars separated by a spacing.small gap stand in for text lines. They use the
                // same horizontal padding as the real detail column.
                Column(
                    modifier = Modifier.padding(horizontal = spacing.small)
                ) {
                    // The first bar is 216 by 16 dp and the second 168 by 12 dp, so the two lines
                    // differ in both length and height.
                    ShimmerBox(
                        width = 216.dp,
                        height = 16.dp,
                        cornerRadius = spacing.xSmall,
                        color1 = ExtendedColorPalette.shimmerBase,
                        color2 = ExtendedColorPalette.shimmerHighlight
                    )

                    Spacer(
                        modifier = Modifier.size(spacing.small)
                    )

                    ShimmerBox(
                        width = 168.dp,
                        height = 12.dp,
                        cornerRadius = spacing.xSmall,
                        color1 = ExtendedColorPalette.shimmerBase,
                        color2 = ExtendedColorPalette.shimmerHighlight
                    )
                }
            }

        }
    }
}
