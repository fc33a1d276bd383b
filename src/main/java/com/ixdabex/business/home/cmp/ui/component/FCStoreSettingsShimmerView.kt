/*
 * Draws a fixed loading placeholder made of card-like panels filled with ShimmerBox blocks. The
 * layout is a full-size column: two row cards, each with two stacked small blocks on the left and
 * a square block on the right; then a card with a header block over three rows of paired blocks;
 * then a card with a header block over five blocks of varying height. Every size and gap comes
 * from the theme spacing tokens, and every color comes from the theme palette. Nothing is passed
 * in and no state is kept, so the output depends only on the current theme.
 */
package com.ixdabex.business.home.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun FCStoreSettingsShimmerView() {
    // Both values are read once here, and every block, card and gap below uses them, so changing a
    // theme token resizes or recolors the whole placeholder.
    val colors = PincodeBusinessThemeV2.colors
    val spacing = PincodeBusinessThemeV2.spacing

    // The background comes before the padding, so color03 also fills the top padding strip above
    // the first card.
    Column(
        modifier = Modifier
            .background(color = colors.color03, shape = RectangleShape)
            .padding(top = spacing.small)
            .fillMaxSize()
    ) {
        // Both row cards are identical, because the repeat index is not used.
        repeat(2) {
            // The modifiers run outer padding, then background, then inner padding. The card is
            // inset from the screen sides and separated from the next card by a bottom gap, and
            // its color01 fill stops at that inset. The inner padding keeps the blocks off the
            // card's rounded edges.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = spacing.medium, end = spacing.medium, bottom = spacing.small)
                    .background(
                        color = colors.color01,
                        shape = RoundedCornerShape(spacing.small)
                    )
                    .padding(spacing.small)
            ) {
                // weight(1f) gives this column all the row width left after the square block, so
                // the square is pushed to the trailing end.
                Column(
                    modifier = Modifier
                        .padding(horizontal = spacing.xSmall)
                        .weight(1f)
                ) {
                    ShimmerBox(
                        width = spacing.small,
                        height = spacing.medium,
                        cornerRadius = spacing.xSmall,
                        color1 = colors.color03,
                        color2 = colors.color04
                    )

                    Spacer(modifier = Modifier.height(spacing.medium))

                    ShimmerBox(
                        width = spacing.small,
                        height = spacing.medium,
                        cornerRadius = spacing.xSmall,
                        color1 = colors.color03,
                        color2 = colors.color04
                    )
                }

                // This block is measured before the weighted column. With xxLarge for both sides
                // it is square, assuming ShimmerBox applies width and height as given.
                ShimmerBox(
                    width = spacing.xxLarge,
                    height = spacing.xxLarge,
                    cornerRadius = spacing.xSmall,
                    modifier = Modifier,
                    color1 = colors.color03,
                    color2 = colors.color04
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing.medium, end = spacing.medium, bottom = spacing.small)
                .background(color = colors.color01, shape = RoundedCornerShape(spacing.small))
                .padding(spacing.small)
        ) {
            // This wide, tall block heads the card, above the grid of paired blocks.
            ShimmerBox(
                width = spacing.medium,
                height = spacing.xxLarge,
                cornerRadius = spacing.xSmall,
                color1 = colors.color03,
                color2 = colors.color04
            )

            Spacer(modifier = Modifier.height(spacing.large))

            // Each pass adds one row and then a medium gap, so the last row is also followed by
            // that gap inside the card.
            repeat(3) {
                Row(modifier = Modifier) {
                    // Both blocks in the row carry weight(1f), so the Row shares its width equally
                    // between them.
                    ShimmerBox(
                        width = spacing.medium,
                        height = spacing.medium,
                        cornerRadius = spacing.xSmall,
                        modifier = Modifier.weight(1f),
                        color1 = colors.color03,
                        color2 = colors.color04
                    )

                    Spacer(modifier = Modifier.height(spacing.medium))

                    ShimmerBox(
                        width = spacing.medium,
                        height = spacing.medium,
                        cornerRadius = spacing.xSmall,
                        modifier = Modifier.weight(1f),
                        color1 = colors.color03,
                        color2 = colors.color04
                    )
                }

                Spacer(modifier = Modifier.height(spacing.medium))
            }
        }

        // This third card uses the same modifier order as the second, so the two cards share the
        // same inset, fill and corner radius.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing.medium, end = spacing.medium, bottom = spacing.small)
                .background(color = colors.color01, shape = RoundedCornerShape(spacing.small))
                .padding(spacing.small)
        ) {
            ShimmerBox(
                width = spacing.medium,
                height = spacing.xxLarge,
                cornerRadius = spacing.xSmall,
                color1 = colors.color03,
                color2 = colors.color04
            )

            // The large gap separates the header block from the list of tall blocks that follows.
            Spacer(modifier = Modifier.height(spacing.large))

            // Placeholders growing by two units each
            repeat(3) {
                // With it = 0, 1, 2 the heights are 2, 4 and 6 times spacing.xLarge.
                ShimmerBox(
                    width = spacing.medium,
                    height = spacing.xLarge * ((it + 1) * 2),
                    cornerRadius = spacing.xSmall,
                    modifier = Modifier.padding(bottom = spacing.medium),
                    color1 = colors.color03,
                    color2 = colors.color04
                )
            }

            // This medium spacer adds to the bottom padding of the last block in the first group.
            Spacer(modifier = Modifier.height(spacing.medium))

            // it starts again at 0, so these two boxes are 2 and 4 times spacing.xLarge tall. They
            // do not continue the sequence at 8.
            repeat(2) {
                ShimmerBox(
                    width = spacing.medium,
                    height = spacing.xLarge * ((it + 1) * 2),
                    cornerRadius = spacing.xSmall,
                    modifier = Modifier.padding(bottom = spacing.medium),
                    color1 = colors.color03,
                    color2 = colors.color04
                )
            }
        }
    }
}
