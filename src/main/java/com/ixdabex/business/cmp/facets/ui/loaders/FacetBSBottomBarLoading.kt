/*
 * Draws a placeholder for a bottom sheet's action bar while its content loads: a raised surface
 * holding a full-width row of two shimmering pill shapes pushed to opposite edges.
 */
package com.ixdabex.business.cmp.facets.ui.loaders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun FacetBSBottomBarLoading() {
    // The standard spacing token doubles as the shadow elevation, so the bar is drawn raised.
    Surface(shadowElevation = PincodeBusinessThemeV2.spacing.standard) {
        // Padding comes before background, so the color01 fill covers only the inner area and the
        // surface shows around it.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(PincodeBusinessThemeV2.spacing.standard)
                    .background(PincodeBusinessThemeV2.colors.color01),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // SpaceBetween places one box at each end; 24 dp is half the 48 dp height, giving
            // round ends.
            repeat(2) {
                ShimmerBox(height = 48.dp, width = 158.dp, cornerRadius = 24.dp)
            }
        }
    }
}
