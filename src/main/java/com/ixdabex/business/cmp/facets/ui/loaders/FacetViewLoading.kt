/*
 * Draws one 12 by 88 dp shimmer bar, with the theme's color39 as its first color, inside a row
 * padded by the theme's base spacing.
 */
package com.ixdabex.business.cmp.facets.ui.loaders

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun FacetViewLoading() {
    val spacingTokens = PincodeBusinessThemeV2.spacing
    Row(
        modifier =
            Modifier
                .padding(spacingTokens.baseSpace),
    ) {
        // The colors are read inside the Row's content lambda, which is itself composable, so the
        // theme lookup works there.
        val colors = PincodeBusinessThemeV2.colors
        ShimmerBox(
            height = 12.dp,
            width = 88.dp,
            cornerRadius = 4.dp,
            color1 = colors.color39,
        )
    }
}
