/*
 * Draws a shimmer placeholder shaped like a facet value row: a 32dp rounded square on the left,
 * then a column with one wide 12dp bar over two narrower 8dp bars. Only the outer padding comes
 * from the theme's base spacing token; every inner size and gap is a fixed dp value.
 */
package com.ixdabex.business.cmp.facets.ui.loaders

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun FacetValueViewLoading() {
    val spacingTokens = PincodeBusinessThemeV2.spacing
    Row(
        modifier =
            Modifier
                .padding(spacingTokens.baseSpace),
    ) {
        ShimmerBox(
            height = 32.dp,
            width = 32.dp,
            cornerRadius = 8.dp,
        )
        Spacer(Modifier.width(8.dp))

        Column {
            ShimmerBox(
                height = 12.dp,
                width = 168.dp,
                cornerRadius = 16.dp,
            )

            Spacer(Modifier.height(14.dp))

            // Each pass adds a bar followed by a 2dp spacer, so the column ends with a trailing
            // 2dp gap below the second bar.
            repeat(2) {
                ShimmerBox(
                    height = 8.dp,
                    width = 104.dp,
                    cornerRadius = 16.dp,
                )
                Spacer(Modifier.height(2.dp))
            }
        }
    }
}
