/*
 * Draws a loading placeholder for a header. Inside the padding passed to the lambda, a full-width
 * coloured row holds a square shimmer block at each end and two stacked shimmer bars between them.
 * Every block uses the shimmer base colour for both of its colours. Sizes come from fixed dp
 * values plus the Dimens and ExtendedColorPalette theme tokens, so the layout reads no state of
 * its own.
 */
package com.ixdabex.business.cmpapp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessTheme

@Suppress("FunctionNaming")
object InitializationViewComposables {
    /**
     * Takes PaddingValues so the caller's insets are applied before anything is drawn, and the
     * outer column stacks its single row at the top start.
     */
    val initializationViewLambda =
        @Composable { innerPadding: PaddingValues ->
            Column(
                modifier = Modifier.padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Background comes before padding in the modifier chain, so the header colour also
                // fills the spacingMedium inset around the blocks. SpaceEvenly leaves equal gaps
                // around the three children.
                Row(
                    modifier =
                    Modifier
                        .fillMaxWidth(fraction = 1f)
                        .background(ExtendedColorPalette.headerBackground, RectangleShape).padding(all = Dimens.spacingMedium),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ShimmerBox(
                        height = 48.dp,
                        width = 48.dp,
                        cornerRadius = Dimens.spacingSmall,
                        modifier = Modifier.height(Dimens.avatarSize),
                        color1 = ExtendedColorPalette.shimmerBase,
                        color2 = ExtendedColorPalette.shimmerBase,
                    )

                    // Centres the two bars within this column. The 216dp bar sets the width, so
                    // the 168dp bar sits (216 − 168) / 2 = 24dp in from each side.
                    Column(
                        modifier =
                        Modifier.padding(
                            horizontal = Dimens.spacingSmall,
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        ShimmerBox(
                            height = 16.dp,
                            width = 216.dp,
                            cornerRadius = Dimens.spacingExtraSmall,
                            color1 = ExtendedColorPalette.shimmerBase,
                            color2 = ExtendedColorPalette.shimmerBase,
                        )
                        Spacer(modifier = Modifier.height(Dimens.spacingSmall))
                        // A shorter and thinner second bar, 12dp tall against the first bar's
                        // 16dp.
                        ShimmerBox(
                            height = 12.dp,
                            width = 168.dp,
                            cornerRadius = Dimens.spacingExtraSmall,
                            color1 = ExtendedColorPalette.shimmerBase,
                            color2 = ExtendedColorPalette.shimmerBase,
                        )
                    }

                    // Uses the same sizes as the first block, so the row is symmetric around the
                    // middle column.
                    ShimmerBox(
                        height = 48.dp,
                        width = 48.dp,
                        cornerRadius = Dimens.spacingSmall,
                        modifier = Modifier.height(Dimens.avatarSize),
                        color1 = ExtendedColorPalette.shimmerBase,
                        color2 = ExtendedColorPalette.shimmerBase,
                    )
                }
            }
        }
}
