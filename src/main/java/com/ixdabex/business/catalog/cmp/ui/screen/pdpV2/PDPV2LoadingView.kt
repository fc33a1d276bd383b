/*
 * Draws a fixed skeleton of the product detail page, made of theme-sized shimmer blocks, with no
 * state of its own. The caller's only input is onBack, and the only interactive element, the back
 * icon, fires it. Every size, radius and colour comes from PincodeBusinessThemeV2, so changing
 * those tokens reshapes the whole skeleton. The screen dimensions are read once, and only their
 * width is used, for one text bar.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.ixdabex.business.catalog.cmp.generated.resources.Res
import com.ixdabex.business.catalog.cmp.generated.resources.icon_back_arrow_btn
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.getScreenDimensions
import org.jetbrains.compose.resources.painterResource

/**
 * Shimmer loading placeholder for the product detail page:
 *   Back button row → Image and title shimmer → Detail card shimmers → Bottom block
 */
@Composable
public fun PDPV2LoadingView(
    onBack: () -> Unit,
) {
    // Read on every composition; only screen.width is used, turned into a dp count with .dp for
    // the first title bar's width.
    val screen = getScreenDimensions()

    // The outer column fills both axes and stacks its sections from the top, so the skeleton
    // covers the whole area with the surface colour while loading.
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight().background(PincodeBusinessThemeV2.colors.surface),
        verticalArrangement = Arrangement.Top,
    ) {
        // ── Back button ────────────────────────────────────────────────────────
        Row(
            modifier = Modifier.fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.surface)
                .padding(PincodeBusinessThemeV2.dimensions.spacingLarge),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The padding comes before clickable in the modifier chain, so the end gap next to the
            // icon is not part of the tap area; only the icon itself calls onBack.
            PBIcon(
                painter = painterResource(Res.drawable.icon_back_arrow_btn),
                tint = PincodeBusinessThemeV2.colors.onSurface,
                modifier =
                    Modifier
                        .padding(end = PincodeBusinessThemeV2.dimensions.spacingMedium)
                        .clickable { onBack() },
            )

            // Title placeholder
            themedText(
                text = "",
                style = PincodeBusinessThemeV2.typography.title,
                color = PincodeBusinessThemeV2.colors.onSurface,
            )
        }

        // Image and name placeholder
        Row(
            modifier = Modifier.fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.surface)
                .padding(PincodeBusinessThemeV2.dimensions.spacingLarge),
        ) {
            // A square thumbnailSize placeholder at the start of the row; the column beside it
            // gets whatever width remains through its weight.
            ShimmerBox(
                height = PincodeBusinessThemeV2.dimensions.thumbnailSize,
                width = PincodeBusinessThemeV2.dimensions.thumbnailSize,
                cornerRadius = PincodeBusinessThemeV2.radius.medium,
            )

            // The title bar width subtracts spacingLarge four times: twice for the row's padding
            // on both sides and twice for this column's horizontal padding. For example, a 360 dp
            // screen with spacingLarge of 16 dp and thumbnailSize of 64 dp gives 360 - 64 - 64 =
            // 232 dp.
            Column(
                modifier = Modifier.weight(1f)
                    .padding(horizontal = PincodeBusinessThemeV2.dimensions.spacingLarge)
                    .fillMaxWidth(),
            ) {
                // Width left beside the image after the paddings
                ShimmerBox(
                    height = PincodeBusinessThemeV2.dimensions.textLineHeight,
                    width = screen.width.dp - (PincodeBusinessThemeV2.dimensions.spacingLarge * 4) -
                        PincodeBusinessThemeV2.dimensions.thumbnailSize,
                    cornerRadius = PincodeBusinessThemeV2.radius.small,
                )

                // The second text line is as wide as the thumbnail, so it reads as a shorter
                // subtitle under the full-width title bar, spaced spacingSmall below it.
                ShimmerBox(
                    height = PincodeBusinessThemeV2.dimensions.textLineHeight,
                    width = PincodeBusinessThemeV2.dimensions.thumbnailSize,
                    cornerRadius = PincodeBusinessThemeV2.radius.small,
                    modifier = Modifier.padding(top = PincodeBusinessThemeV2.dimensions.spacingSmall),
                )
            }
        }

        // Detail card placeholders
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.surface)
                .padding(PincodeBusinessThemeV2.dimensions.spacingLarge),
        ) {
            // First card. Clip comes before background so the surface fill gets the large rounded
            // corners, and the padding comes after both so the content sits inside the rounded
            // shape.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(PincodeBusinessThemeV2.radius.large))
                    .background(PincodeBusinessThemeV2.colors.surface)
                    .padding(PincodeBusinessThemeV2.dimensions.spacingLarge),
            ) {
                // The header bar passes minShimmerWidth as its width and also asks, through its
                // modifier, for half the card's inner width.
                ShimmerBox(
                    height = PincodeBusinessThemeV2.dimensions.textLineHeight,
                    width = PincodeBusinessThemeV2.dimensions.minShimmerWidth,
                    cornerRadius = PincodeBusinessThemeV2.radius.small,
                    modifier = Modifier.fillMaxWidth(0.5f),
                )

                // The spacingMedium top padding separates the tile row from the header bar above
                // it.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = PincodeBusinessThemeV2.dimensions.spacingMedium),
                    horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.dimensions.spacingLarge),
                ) {
                    // Three equal tiles share the row. For example, with a 296 dp inner width and
                    // 16 dp gaps, each tile gets (296 - 2 * 16) / 3 = 88 dp.
                    repeat(3) {
                        ShimmerBox(
                            height = PincodeBusinessThemeV2.dimensions.tileHeight,
                            width = PincodeBusinessThemeV2.dimensions.minShimmerWidth,
                            cornerRadius = PincodeBusinessThemeV2.radius.medium,
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            }

            // Each following card puts its top padding before the clip, so the spacingLarge gap
            // between cards stays outside the rounded corners and unfilled.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = PincodeBusinessThemeV2.dimensions.spacingLarge)
                    .clip(RoundedCornerShape(PincodeBusinessThemeV2.radius.large))
                    .background(PincodeBusinessThemeV2.colors.surface)
                    .padding(PincodeBusinessThemeV2.dimensions.spacingLarge),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.dimensions.spacingLarge),
                ) {
                    // Two chips with weight 1f split the width left after one spacingLarge gap
                    // into equal halves.
                    repeat(2) {
                        ShimmerBox(
                            height = PincodeBusinessThemeV2.dimensions.chipHeight,
                            width = PincodeBusinessThemeV2.dimensions.minShimmerWidth,
                            cornerRadius = PincodeBusinessThemeV2.radius.medium,
                            modifier = Modifier.weight(1f),
                        )
                    }
                }

                // The line below the chips asks for 70% of the card's inner width, and its
                // spacingMedium top padding sets it apart from the chips.
                ShimmerBox(
                    height = PincodeBusinessThemeV2.dimensions.textLineHeight,
                    width = PincodeBusinessThemeV2.dimensions.minShimmerWidth,
                    cornerRadius = PincodeBusinessThemeV2.radius.small,
                    modifier = Modifier.fillMaxWidth(0.7f)
                        .padding(top = PincodeBusinessThemeV2.dimensions.spacingMedium),
                )
            }

            // Third card, holding a single row of two label placeholders.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = PincodeBusinessThemeV2.dimensions.spacingLarge)
                    .clip(RoundedCornerShape(PincodeBusinessThemeV2.radius.large))
                    .background(PincodeBusinessThemeV2.colors.surface)
                    .padding(PincodeBusinessThemeV2.dimensions.spacingLarge),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.dimensions.spacingLarge),
                ) {
                    // The weights 0.7 and 0.3 split the width left after the one gap. For example,
                    // 296 - 16 = 280 dp becomes 196 dp and 84 dp.
                    ShimmerBox(
                        height = PincodeBusinessThemeV2.dimensions.labelHeight,
                        width = PincodeBusinessThemeV2.dimensions.minShimmerWidth,
                        cornerRadius = PincodeBusinessThemeV2.radius.small,
                        modifier = Modifier.weight(0.7f),
                    )
                    ShimmerBox(
                        height = PincodeBusinessThemeV2.dimensions.labelHeight,
                        width = PincodeBusinessThemeV2.dimensions.minShimmerWidth,
                        cornerRadius = PincodeBusinessThemeV2.radius.small,
                        modifier = Modifier.weight(0.3f),
                    )
                }
            }

            // Fourth card, holding one short label; the bottom box after it adds its top gap
            // through padding placed before background, so only the area below that gap gets the
            // surface colour.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = PincodeBusinessThemeV2.dimensions.spacingLarge)
                    .clip(RoundedCornerShape(PincodeBusinessThemeV2.radius.large))
                    .background(PincodeBusinessThemeV2.colors.surface)
                    .padding(PincodeBusinessThemeV2.dimensions.spacingLarge),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.dimensions.spacingLarge),
                ) {
                    // This row has a single child, so its spacedBy arrangement adds no gap, and
                    // the label asks for 40% of the row width.
                    ShimmerBox(
                        height = PincodeBusinessThemeV2.dimensions.labelHeight,
                        width = PincodeBusinessThemeV2.dimensions.minShimmerWidth,
                        cornerRadius = PincodeBusinessThemeV2.radius.small,
                        modifier = Modifier.fillMaxWidth(0.4f),
                    )
                }
            }

            // Bottom placeholder block
            Box(
                modifier = Modifier.fillMaxWidth()
                    .height(PincodeBusinessThemeV2.dimensions.footerHeight)
                    .padding(top = PincodeBusinessThemeV2.dimensions.spacingLarge)
                    .background(PincodeBusinessThemeV2.colors.surface),
            )
        }
    }
}
