/*
 * Draws a loading placeholder for the home screen: a Scaffold whose top bar is a BaseAppBar tinted
 * with the shimmer base color, with the back action passed through to it. The bar sits inside a
 * Column filled with the screen background color. The modifier's shape rounds only the bar's
 * bottom corners.
 */
package com.ixdabex.business.order.cmp.ui.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette

@Composable
fun HomeScreenShimmer(onBackClick: () -> Unit) {
    Scaffold(
        topBar = {
            Column(
                modifier =
                    Modifier
                        .background(ExtendedColorPalette.background, shape = RectangleShape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                                // The top corners are 0 dp and only the bottom two use
                                // Dimens.unit3, so the bar stays square against the top edge and
                                // curves where it meets the content. The modifier background and
                                // backgroundColor both use shimmerBase, so the bar shows one tint.
                                // The wrapping lambda only forwards to onBackClick.
                                BaseAppBar(
                                    { onBackClick() },
                                    modifier =
                                        Modifier
                                            .background(
                                                ExtendedColorPalette.shimmerBase,
                                                shape =
                                                    RoundedCornerShape(
                                                        topStart = (0).dp,
                                                        topEnd = (0).dp,
                                                        bottomStart = Dimens.unit3,
                                                        bottomEnd = Dimens.unit3,
                                                    ),
                                            ),
                                    backgroundColor = ExtendedColorPalette.shimmerBase,
                                )
            }
        },
        content = {

        },
    )
}
